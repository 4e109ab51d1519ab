/*
 * Declares DeviceConfigurationMaintenance, which keeps DeviceConfigurationMaintenance_Gen's
 * behavior unchanged.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

public class DeviceConfigurationMaintenance extends DeviceConfigurationMaintenance_Gen {
}
