package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

/**
 * Entity implementation class for the device type service quantity characteristic.
 * <p>
 * Place for simple business logic or default implementations of this entity's
 * base class methods.
 *
 */
public class DeviceTypeServiceQuantityCharacteristic_Impl extends DeviceTypeServiceQuantityCharacteristic_Gen {
  
}
