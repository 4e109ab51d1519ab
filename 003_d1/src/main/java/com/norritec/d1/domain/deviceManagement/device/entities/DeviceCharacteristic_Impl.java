package com.norritec.d1.domain.deviceManagement.device.entities;

/**
 * Device CharacteristicEntity implementation.
 */
public class DeviceCharacteristic_Impl extends DeviceCharacteristic_Gen{

}
