/*
 * Backs the install-event interface with five private fields and direct getters and setters. Every
 * field starts as null, and each setter stores the reference it is given without checking it
 * against the others. The device, its configuration and the configuration type can therefore
 * disagree, and the object still accepts them.
 */
package com.norritec.d1.domain.usage.usageSubscription.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;

public class ServicePointInstallEventData_Impl extends GenericBusinessComponent implements ServicePointInstallEventData {

	// PROPERTY: InstallEventStart
	private DateTime startDateTime;

	@Override
	public DateTime getStartDateTime() {
		// Returns null until setStartDateTime has been called.
		return startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime startDateTime) {
		// The start is stored without comparing it to endDateTime.
		this.startDateTime = startDateTime;

	}

	private DateTime endDateTime;
	@Override
	public DateTime getEndDateTime() {
		return endDateTime;
	}

	@Override
	public void setEndDateTime(DateTime endDateTime) {
		// The end can be null, and nothing here checks it against the start.
		this.endDateTime = endDateTime;
		
	}

	// PROPERTY: IEServiceProviderDvcCfgType
	private DeviceConfigurationType deviceConfigurationType;

	@Override
	public DeviceConfigurationType getDeviceConfigurationType() {
		return deviceConfigurationType;
	}

	@Override
	public void setDeviceConfigurationType(DeviceConfigurationType deviceConfigurationType) {
		// The configuration type is stored independently of deviceConfiguration, with no check
		// that the two match.
		this.deviceConfigurationType = deviceConfigurationType;
	}

	// PROPERTY: IEDeviceConfiguration
	private DeviceConfiguration deviceConfiguration;

	@Override
	public DeviceConfiguration getDeviceConfiguration() {
		return deviceConfiguration;
	}

	@Override
	public void setDeviceConfiguration(DeviceConfiguration deviceConfiguration) {
		this.deviceConfiguration = deviceConfiguration;

	}

	// PROPERTY: IEDeviceId
	private Device deviceId;

	@Override
	public Device getDeviceId() {
		return deviceId;
	}

	@Override
	public void setDeviceId(Device deviceId) {
		// Stores the Device entity as given.
		this.deviceId = deviceId;

	}

}
