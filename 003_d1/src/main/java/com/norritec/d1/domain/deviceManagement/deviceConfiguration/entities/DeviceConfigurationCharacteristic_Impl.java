/*
 * Adds no members of its own, only inheritance between the base and persistence classes.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

public class DeviceConfigurationCharacteristic_Impl extends DeviceConfigurationCharacteristic_Gen {

	

}
