package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.installation.servicePoint.entities.D1ServicePointEquipment_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public class ItemRetrieverFromServicePoint_Impl extends GenericBusinessComponent implements
  ItemRetrieverFromServicePoint {

  @Override
  public Device retrieveCurrentItemFromServicePoint(ServicePointD1 sp, DateTime referenceDateTime) {
    // Ensure service point is specified
    if (sp == null) {
      return (null);
    }
    DateTime refDateTime = referenceDateTime;
    // Use process datetime as default reference date time.
    if (refDateTime == null) {
      refDateTime = getProcessDateTime();
    }
    StringBuffer queryStringBuffer = new StringBuffer();
    queryStringBuffer.append(" from D1ServicePointEquipment speq ");
    queryStringBuffer.append(" where speq.id.servicePoint = :sp ");
    // Only equipment in place at refDttm counts. A row removed after refDttm still counts,
    // and installs after refDttm are left out.
    queryStringBuffer.append(" and speq.id.installDateTime <= :refDttm and (speq.removalDateTime is null or speq.removalDateTime > :refDttm) ");
    Query<D1ServicePointEquipment_Id> servicePointEquipmentQuery = createQuery(queryStringBuffer.toString());
    servicePointEquipmentQuery.bindEntity("sp", sp);
    servicePointEquipmentQuery.bindDateTime("refDttm", refDateTime);
    servicePointEquipmentQuery.addResult("spEqId", "speq.id");
    servicePointEquipmentQuery.addResult("installDateTime", "speq.id.installDateTime");
    // If several open rows match, ascending order makes firstRow return the earliest install.
    servicePointEquipmentQuery.orderBy("installDateTime", true); // ascending
    QueryResultRow row = (QueryResultRow) servicePointEquipmentQuery.firstRow();
    // Ensure service point equipment record is found
    if (isNull(row)) {
      return (null);
    }
    // Obtain service point equipment id
    D1ServicePointEquipment_Id spEqId = (D1ServicePointEquipment_Id) row.get("spEqId");
    // Return device
    Device device = spEqId.getDevice().getId().getEntity();
    return (device);
  }
}
