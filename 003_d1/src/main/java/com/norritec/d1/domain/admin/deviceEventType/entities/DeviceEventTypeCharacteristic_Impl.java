package com.norritec.d1.domain.admin.deviceEventType.entities;

/**
 * Use this domain extension / implementation class for any overrides to behavior defined on 'DeviceEventTypeCharacteristic_Gen.java'
 *
*/
public class DeviceEventTypeCharacteristic_Impl
    extends DeviceEventTypeCharacteristic_Gen {
}
