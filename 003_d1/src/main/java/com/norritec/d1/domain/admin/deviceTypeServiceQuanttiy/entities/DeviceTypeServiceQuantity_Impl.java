/*
 * Adds nothing to DeviceTypeServiceQuantity_Gen; DeviceTypeServiceQuantity_Per builds on it.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

public class DeviceTypeServiceQuantity_Impl extends DeviceTypeServiceQuantity_Gen {

}
