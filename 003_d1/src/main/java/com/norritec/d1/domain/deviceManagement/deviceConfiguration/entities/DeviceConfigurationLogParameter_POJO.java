/*
 * Plain bean form of a device configuration log parameter. It holds the composite key, the
 * parameter value, the parameter type as a HibernatePOJOLookup, and a version counter. Its
 * accessors only store and return values and do no checks.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class DeviceConfigurationLogParameter_POJO {
	public DeviceConfigurationLogParameter_POJO_Id getId() {
		return id;
	}

	public void setId(
			DeviceConfigurationLogParameter_POJO_Id newId) {
		id = newId;
	}

	private DeviceConfigurationLogParameter_POJO_Id id;

	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		messageParameterValue = value;
	}

	private String messageParameterValue;

	public HibernatePOJOLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value) {
		messageParameterType = value;
	}

	private HibernatePOJOLookup messageParameterType;

	public long
	getVersion() {
		return version;
	}

	public void
	setVersion(long newVersion) {
		version = newVersion;
	}
	/**
	 * Public as well as exposed through getVersion and setVersion, so it can be changed without
	 * going through the setter.
	 */
	public long version;

        @Override
        public String
	toString() {
            // Requires an id: with id still null this throws NullPointerException.
            return "Entity: " + id.toString();
	}	
	
}
