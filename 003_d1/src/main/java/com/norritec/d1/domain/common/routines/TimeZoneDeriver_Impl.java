/*
 * Picks a time zone by a fixed precedence. When the D1MT multi-time-zone option is found and set
 * to yes, it tries four sources in turn and returns the first one present: the service point's
 * stored time zone, the device configuration's, the measuring component's, then that component's
 * type's. If the option is missing or not yes, or no source has a value, the installation time
 * zone is returned.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public class TimeZoneDeriver_Impl extends GenericBusinessComponent implements TimeZoneDeriver {

	private static final String OPTION_TYPE		 = "D1MT";

	@Override
	public TimeZone getTimeZone(ServicePointD1 inputServicePoint, DeviceConfiguration inputDeviceConfiguration, MeasuringComponent inputMeasuringComponent ) {
		
		MultiTimeZoneSupportLookup multiTimeZoneEnabled = null;
		MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
		
		//Retrieve whether multi time zone is enabled
		multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);

		// A missing option is handled the same as one that is not yes, so every source is skipped.
		if(notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes())
		{						
			//Service Point
			if(notNull(inputServicePoint)){
				StringBuilder servicePointQuery = new StringBuilder();
				servicePointQuery.append("from ServicePointD1 sp where sp.id = :servicePointId");
				// The time zone is read back from the stored service point row by its id, not from
				// a field of the passed entity. The persisted value therefore decides.
				Query<QueryResultRow> querySPTimeZone = createQuery(servicePointQuery.toString());
				querySPTimeZone.bindId("servicePointId", inputServicePoint.getId());
				querySPTimeZone.addResult("timeZone", "sp.timeZoneId");
				TimeZone_Id timeZone_Id = (TimeZone_Id) querySPTimeZone.firstRow();
				if(notNull(timeZone_Id)) {
					return (TimeZone) timeZone_Id.getEntity();
				}
			}
			
			//Device Configuration 
			if(notNull(inputDeviceConfiguration) && notNull(inputDeviceConfiguration.getTimeZone())) {
				return inputDeviceConfiguration.getTimeZone();
			}
			
			//Measuring Component
			if(notNull(inputMeasuringComponent) && notNull(inputMeasuringComponent.getTimeZoneId())) {
				return (TimeZone) inputMeasuringComponent.getTimeZoneId().getEntity();
			}
			
			//MC Type
			if(notNull(inputMeasuringComponent)) {
				MeasuringComponentType mcType = inputMeasuringComponent.getMeasuringComponentType();
				if(notNull(mcType) && notNull(mcType.getTimeZoneId())) {
					return (TimeZone) mcType.getTimeZoneId().getEntity();
				}
			}
		}
		
		// Fallback reached when the feature is off or every source above was null.
		return (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
	}

}
