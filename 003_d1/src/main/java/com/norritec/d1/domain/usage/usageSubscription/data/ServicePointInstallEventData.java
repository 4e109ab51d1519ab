/*
 * Describes one install-event period at a service point: start and end date-times, a device
 * configuration type, a device configuration, and a device. Instances come from the nested Factory
 * through the current session. The _Impl class in this package holds each value in a field.
 */
package com.norritec.d1.domain.usage.usageSubscription.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;

public abstract interface ServicePointInstallEventData extends BusinessComponent {

	public class Factory {

		public static ServicePointInstallEventData newInstance() {
			// The instance is resolved from the session by this interface's class. A result of the
			// wrong type makes the cast throw ClassCastException.
			return (ServicePointInstallEventData) SessionHolder.getSession()
					.getBusinessComponent(ServicePointInstallEventData.class);
		}
	}

	// PROPERTY: InstallEventStart
	public com.norritec.base.api.datatypes.DateTime getStartDateTime();

	public void setStartDateTime(com.norritec.base.api.datatypes.DateTime startDateTime);

	public DateTime getEndDateTime();

	/**
	 * The end date-time is declared without any rule that ties it to the start.
	 */
	public void setEndDateTime(DateTime endDateTime);

	// PROPERTY: IEServiceProviderDvcCfgType
	public DeviceConfigurationType getDeviceConfigurationType();

	public void setDeviceConfigurationType(DeviceConfigurationType deviceConfigurationType);

	// PROPERTY: IEDeviceConfiguration
	public DeviceConfiguration getDeviceConfiguration();

	public void setDeviceConfiguration(DeviceConfiguration deviceConfiguration);

	// PROPERTY: IEDeviceId
	public Device getDeviceId();

	public void setDeviceId(Device deviceId);

}
