/*
 * Concrete device type maintenance class that inherits all of its behaviour from
 * DeviceTypeMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

public class DeviceTypeMaintenance extends DeviceTypeMaintenance_Gen {

}
