/*
 * Implements the device task override output as three fields read and written directly by the
 * accessors. No value is checked or defaulted, so each field stays null until its setter runs.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;

public class OverrideDeviceTaskOutputData_Impl extends GenericBusinessComponent implements
        OverrideDeviceTaskOutputData {

	/**
	 * The setter stores the given reference, so this output and the caller share the same
	 * configuration type object.
	 */
	private DeviceConfigurationType deviceConfigurationType;
	/**
	 * Both strings are kept verbatim, with no trimming or validation; an empty string is distinct
	 * from the null of an unset field.
	 */
	private String fieldActivityBO;
	private String fieldTaskType;

	@Override
	public DeviceConfigurationType getDeviceConfigurationType() {
		return deviceConfigurationType;
	}

	@Override
	public void setDeviceConfigurationType(DeviceConfigurationType deviceConfigurationType) {
		this.deviceConfigurationType = deviceConfigurationType;
	}

	@Override
	public String getFieldActivityBO() {
		return fieldActivityBO;
	}

	@Override
	public void setFieldActivityBO(String fieldActivityBO) {
		this.fieldActivityBO = fieldActivityBO;
	}

	@Override
	public String getFieldTaskType() {
		return fieldTaskType;
	}

	@Override
	public void setFieldTaskType(String fieldTaskType) {
		this.fieldTaskType = fieldTaskType;
	}

}
