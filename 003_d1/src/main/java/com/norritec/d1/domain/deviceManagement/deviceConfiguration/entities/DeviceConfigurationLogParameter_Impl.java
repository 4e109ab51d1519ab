/*
 * Empty subclass of the generated parameter base, extended by the Per entity.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

public class DeviceConfigurationLogParameter_Impl extends DeviceConfigurationLogParameter_Gen {
}
