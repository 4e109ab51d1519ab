/*
 * Finds the install event in effect at a reference date-time for a device configuration, device or
 * measuring component, returning the entity or null. The query text and the parameter binding both
 * branch on the same input order, and only the first result row is loaded.
 */
package com.norritec.d1.domain.deviceManagement.device.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;

public class DeviceInstallationInformationRetriever_Impl extends GenericBusinessComponent implements DeviceInstallationInformationRetriever {
  
    @Override
	public InstallEvent retrieveCurrentInstallationInformation(Device device, DeviceConfiguration deviceConfiguration, MeasuringComponent measuringComponent, DateTime referenceDateTime) {
		// A null reference falls back to the process date-time.
		DateTime refDateTime = referenceDateTime;
		if (refDateTime == null){
			refDateTime = getProcessDateTime();
		}
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from InstallEvent ie ");
		// One input drives the filter, tried as configuration, then device, then measuring
		// component; once one is present the later inputs are ignored.
		if (deviceConfiguration != null){
			queryStringBuffer.append(" where ie.deviceConfiguration = :deviceConfiguration ");
		} else if (device != null){
			queryStringBuffer.append(", DeviceConfiguration dc where dc.device = :device and ie.deviceConfiguration = dc.id");
		} else if(measuringComponent != null){
			queryStringBuffer.append(" , MeasuringComponent mc where mc.id = :measuringComponent and ie.deviceConfiguration = mc.deviceConfigurationId" );
		}
		// Both bounds are inclusive and an unset removal counts as still installed, so an event
		// removed exactly at the reference time matches.
		queryStringBuffer.append(" and ie.installDateTime <= :refDttm and (ie.removalDateTime is null or ie.removalDateTime >= :refDttm)");
		Query<InstallEvent_Id> installEventQuery = this.createQuery(queryStringBuffer.toString());
		
		// Follows the same branch order as the string above, so the bound parameter name is one
		// the query contains.
		if (deviceConfiguration != null){
			installEventQuery.bindEntity("deviceConfiguration", deviceConfiguration);
		} else if (device != null){
			installEventQuery.bindEntity("device", device);
		} else if (measuringComponent != null){
			installEventQuery.bindEntity("measuringComponent", measuringComponent);
		}
		
		installEventQuery.bindDateTime("refDttm", refDateTime);
		installEventQuery.addResult("installEventId", "ie.id");
		installEventQuery.addResult("installDateTime", "ie.installDateTime");
		// Sorts on install date-time in the -1 direction and keeps the first row, which picks one
		// event when several overlap the reference time.
		installEventQuery.orderBy("installDateTime", -1);
		QueryResultRow row = (QueryResultRow) installEventQuery.firstRow();
		if (isNull(row)) {
			return null;
		}
		InstallEvent_Id installEventId = (InstallEvent_Id) row.get("installEventId");
		InstallEvent ie = (InstallEvent) installEventId.getEntity();
		return ie;
	}
}
