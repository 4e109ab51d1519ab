/*
 * Declares the lookup of the time zone that applies to a service point, a device configuration and
 * a measuring component. It is obtained from the session through Factory.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface TimeZoneDeriver extends BusinessComponent{

	/**
	 * Any of the three arguments may be null. The implementation then skips that source and can
	 * end on the installation time zone.
	 */
	TimeZone getTimeZone(ServicePointD1 inputServicePoint, DeviceConfiguration inputDeviceConfiguration, MeasuringComponent inputMeasuringComponent);
	
	static class Factory {

		public static TimeZoneDeriver newInstance() {
			return (TimeZoneDeriver) SessionHolder.getSession().getBusinessComponent(TimeZoneDeriver.class);
		}
	}
}
