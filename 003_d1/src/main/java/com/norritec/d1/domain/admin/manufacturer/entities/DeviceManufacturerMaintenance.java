/*
 * Concrete maintenance class; override the no-op hooks of its base here.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

public class DeviceManufacturerMaintenance
  extends DeviceManufacturerMaintenance_Gen
{}
