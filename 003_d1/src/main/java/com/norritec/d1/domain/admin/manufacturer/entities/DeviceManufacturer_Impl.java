package com.norritec.d1.domain.admin.manufacturer.entities;

/**
 * Extendable implementation of <code>DeviceManufacturer</code>.
 */
public class DeviceManufacturer_Impl extends DeviceManufacturer_Gen {
}
