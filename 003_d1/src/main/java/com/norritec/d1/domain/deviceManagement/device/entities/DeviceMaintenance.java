/*
 * Adds no members to DeviceMaintenance_Gen; all behaviour comes from that base.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

public class DeviceMaintenance extends DeviceMaintenance_Gen {
}
