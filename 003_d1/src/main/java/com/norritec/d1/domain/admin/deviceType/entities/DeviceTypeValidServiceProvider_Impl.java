package com.norritec.d1.domain.admin.deviceType.entities;

/**
 *
 * Implementation class for entity DeviceTypeValidServiceProvider.
 */
@SuppressWarnings({"unused", "serial" })
public class DeviceTypeValidServiceProvider_Impl extends DeviceTypeValidServiceProvider_Gen {
}
