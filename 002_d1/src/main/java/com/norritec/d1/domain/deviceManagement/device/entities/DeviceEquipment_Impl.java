/*
 * Concrete entity class that inherits all behaviour from DeviceEquipment_Gen.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

public class DeviceEquipment_Impl extends DeviceEquipment_Gen 
{

}
