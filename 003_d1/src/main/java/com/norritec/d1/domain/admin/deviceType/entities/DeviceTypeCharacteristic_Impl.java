/*
 * Inherits every member of the generated base class, adding nothing.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

public class DeviceTypeCharacteristic_Impl extends DeviceTypeCharacteristic_Gen {

}
