package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

/**
 * Device Config Type
*/
public class DeviceConfigurationTypeMaintenance extends
		DeviceConfigurationTypeMaintenance_Gen {

}
