/*
 * Concrete subclass of DeviceConfigurationLog_Gen that adds no members of its own.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

public class DeviceConfigurationLog_Impl extends DeviceConfigurationLog_Gen {

}
