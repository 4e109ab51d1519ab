/*
 * Finds the time zone for a service point, device configuration or measuring component by passing
 * their entities to the TimeZoneDeriver routine, and writes the zone's id back into the item. When
 * only a measuring component id is given, its device configuration id is first looked up with a
 * query so that the deriver also gets that configuration.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.Query;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.common.ApplicationError;

public class TimeZoneDeriverService extends TimeZoneDeriverService_Gen {

	@Override
	protected void change(DataElement item) throws ApplicationError {
		TimeZoneDeriver timeZoneDeriver =  TimeZoneDeriver.Factory.newInstance();
		MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(item.get(STRUCTURE.MEASR_COMP_ID));
		DeviceConfiguration_Id deviceConfigurationId = new DeviceConfiguration_Id(item.get(STRUCTURE.DEVICE_CONFIG_ID));
		ServicePointD1_Id servicePointId = new ServicePointD1_Id(item.get(STRUCTURE.D1_SP_ID));
		// The lookup runs only when the measuring component is the sole input; for example, given
		// both a measuring component and a service point, the device configuration id stays as
		// built from its own field.
		if (!isBlankOrNull(item.get(STRUCTURE.MEASR_COMP_ID)) && isBlankOrNull(item.get(STRUCTURE.DEVICE_CONFIG_ID)) && isBlankOrNull(item.get(STRUCTURE.D1_SP_ID))) {
		  StringBuffer queryStringBuffer = new StringBuffer();
		  queryStringBuffer.append("from MeasuringComponent mc where mc.id = :measuringComponentId");
		  Query mcQuery = createQuery(queryStringBuffer.toString(), "");
		  mcQuery.bindId("measuringComponentId", measuringComponentId);
		  // With addResult, the query row is the component's device configuration id and not the
		  // whole component, which is why firstRow is cast to DeviceConfiguration_Id.
		  mcQuery.addResult("deviceConfigurationId", "mc.deviceConfigurationId");
		  if (notNull(mcQuery.firstRow())) {
		    deviceConfigurationId = (DeviceConfiguration_Id) mcQuery.firstRow();
		  }
		}
		TimeZone timeZone = timeZoneDeriver.getTimeZone((ServicePointD1)servicePointId.getEntity(), (DeviceConfiguration) deviceConfigurationId.getEntity(),  (MeasuringComponent)measuringComponentId.getEntity() );
		// Only the zone's id is returned, as a string id in TIME_ZONE_CD.
		item.put(STRUCTURE.TIME_ZONE_CD, (StringId)timeZone.getId());
		setOverrideResultForChange(item);
	}

}
