package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

/**
 * Skeleton implementation of {@link DeviceConfigurationTypeCharacteristic}.
 *
 */
public class DeviceConfigurationTypeCharacteristic_Impl extends DeviceConfigurationTypeCharacteristic_Gen {
}
