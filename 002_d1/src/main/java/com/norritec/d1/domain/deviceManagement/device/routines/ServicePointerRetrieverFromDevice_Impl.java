/*
 * Finds the service point where a device is installed at a reference moment, using service point
 * equipment records as the source. It looks for records for the device whose install time is at or
 * before the reference and that have no removal time. The records are sorted with the newest
 * install first, and the service point is read from the composite id of the first row.
 */
package com.norritec.d1.domain.deviceManagement.device.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.installation.servicePoint.entities.D1ServicePointEquipment_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public class ServicePointerRetrieverFromDevice_Impl
extends GenericBusinessComponent
implements ServicePointerRetrieverFromDevice {

    /**
     * This function returns the service point where the given device is currently installed.
     */
    public ServicePointD1 retrieveCurrentServicePointerFromItem( Device device, DateTime referenceDateTime ) {

        // A null device returns null without running any query.
        if ( device == null ) return null;

        DateTime refDateTime = referenceDateTime;

        // A null reference falls back to the process date-time, so callers can pass null to ask
        // about the current processing moment.
        if ( refDateTime == null ) {
            refDateTime = this.getProcessDateTime();
        }

        // Retrieve Service Point from Service Point Equipment BO
        StringBuffer queryStringBuffer = new StringBuffer();
        queryStringBuffer.append(" from D1ServicePointEquipment speq ");
        queryStringBuffer.append(" where speq.id.device = :device ");
        // Only open records match. For example, an install at 10:00 is excluded for a 09:00
        // reference, and any record with a removal time is excluded whatever its install time.
        queryStringBuffer.append(" and speq.id.installDateTime <= :refDttm and speq.removalDateTime is null ");

        Query<D1ServicePointEquipment_Id> servicePointEquipmentQuery = this.createQuery(queryStringBuffer.toString());
        servicePointEquipmentQuery.bindEntity("device", device);
        servicePointEquipmentQuery.bindDateTime("refDttm", refDateTime);

        servicePointEquipmentQuery.addResult("spEqId", "speq.id");
        servicePointEquipmentQuery.addResult("installDateTime", "speq.id.installDateTime");

        // Descending order makes firstRow the latest install. If open installs exist at 08:00 and
        // 09:30 and the reference is 11:00, the 09:30 record wins.
        servicePointEquipmentQuery.orderBy("installDateTime" , -1); // Descending order

        QueryResultRow row = (QueryResultRow) servicePointEquipmentQuery.firstRow();
        // No open install at or before the reference gives null rather than an error.
        if ( isNull( row ) ) {
            return null;
        }

        D1ServicePointEquipment_Id spEqId = (D1ServicePointEquipment_Id)row.get("spEqId");
        // The service point is not queried separately; it is resolved from the service point
        // reference inside the equipment id.
        ServicePointD1 sp = (ServicePointD1)spEqId.getServicePoint().getId().getEntity();

        return sp;
    }

}
