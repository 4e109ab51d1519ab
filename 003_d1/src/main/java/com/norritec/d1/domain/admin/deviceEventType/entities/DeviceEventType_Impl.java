/*
 * Concrete subclass that adds nothing to DeviceEventType_Gen; DeviceEventType_Per extends it.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

public class DeviceEventType_Impl extends DeviceEventType_Gen {

}
