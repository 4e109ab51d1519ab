package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

/**
 * Maintenance class for the device type service quantity entity.
 *
 */
public class DeviceTypeServiceQuantityMaintenance extends
		DeviceTypeServiceQuantityMaintenance_Gen {
	
}
