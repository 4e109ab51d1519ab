/*
 * Empty subclass of DeviceTypeValidDeviceCharacteristic_Gen that
 * DeviceTypeValidDeviceCharacteristic_Per extends.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

public class DeviceTypeValidDeviceCharacteristic_Impl
  extends DeviceTypeValidDeviceCharacteristic_Gen
{
}
