/*
 * Adds no members to DeviceLog_Gen; DeviceLog_Per builds the persistent log entity on top of it.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

public class DeviceLog_Impl extends DeviceLog_Gen {
}
