package com.norritec.d1.domain.communications.deviceEvent.entities;

/**
 * A device event characteristic stores the characteristic information for a device.
 */
public class DeviceEventCharacteristic_Impl extends DeviceEventCharacteristic_Gen  {



}
