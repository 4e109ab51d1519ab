/*
 * Concrete entity class that declares nothing itself; every method comes from
 * DeviceTypeValidConfigurationType_Gen.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

public class DeviceTypeValidConfigurationType_Impl extends DeviceTypeValidConfigurationType_Gen {

}
