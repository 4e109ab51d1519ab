/*
 * Adds no members of its own; all behaviour comes from DeviceEventMaintenance_Gen.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

public class DeviceEventMaintenance extends DeviceEventMaintenance_Gen {

}
