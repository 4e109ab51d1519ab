/*
 * Declares an empty subclass that inherits everything from DeviceEventTypeMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

public class DeviceEventTypeMaintenance extends DeviceEventTypeMaintenance_Gen {
}
