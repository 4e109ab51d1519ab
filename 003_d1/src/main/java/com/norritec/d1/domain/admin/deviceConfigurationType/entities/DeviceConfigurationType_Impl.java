package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

/**
 * Implementation for deviceConfigurationType.
 */
public class DeviceConfigurationType_Impl extends DeviceConfigurationType_Gen 
{
}
