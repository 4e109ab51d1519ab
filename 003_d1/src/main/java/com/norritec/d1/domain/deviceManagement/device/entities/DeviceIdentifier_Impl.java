package com.norritec.d1.domain.deviceManagement.device.entities;

/** Business class for DeviceIdentifier.
 */
public class DeviceIdentifier_Impl extends DeviceIdentifier_Gen
{
}
