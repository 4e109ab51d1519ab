package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

/**
 * Device Config Type Valid MC Type
 */
public class DeviceConfigurationTypeValidMCType_Impl
		extends
			DeviceConfigurationTypeValidMCType_Gen {
}
