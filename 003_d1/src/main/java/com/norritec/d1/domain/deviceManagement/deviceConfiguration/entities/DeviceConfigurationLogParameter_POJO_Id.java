/*
 * Key of the plain bean form: the parent log bean, the parent's bean key and the parameter
 * sequence. Its setters are protected, so only subclasses or classes in this package can fill it.
 * Unlike the entity key, it does no lazy lookup: getDeviceConfigurationLog returns only what
 * setDeviceConfigurationLog stored, and stays null if only the parent key was set.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class DeviceConfigurationLogParameter_POJO_Id extends HibernatePOJOCompositeId {
	private DeviceConfigurationLog_POJO _deviceConfigurationLog;
	private DeviceConfigurationLog_POJO_Id _deviceConfigurationLogId;
	private BigInteger _messageParameterSequence;

	public DeviceConfigurationLog_POJO getDeviceConfigurationLog() {
		return _deviceConfigurationLog;
	}

	/**
	 * Setting the parent bean also takes its key; passing null clears both fields.
	 */
	protected void setDeviceConfigurationLog(DeviceConfigurationLog_POJO aValue) {
		_deviceConfigurationLog = aValue;
		if (aValue == null)
			_deviceConfigurationLogId = null;
		else
			_deviceConfigurationLogId = aValue.getId();
	}

	protected void setDeviceConfigurationLogId(DeviceConfigurationLog_POJO_Id anId) {
		_deviceConfigurationLogId = anId;
	}

	public DeviceConfigurationLog_POJO_Id getDeviceConfigurationLogId() {
		return _deviceConfigurationLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	protected void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	public String getEntityName() {
		return "deviceConfigurationLogParameter";
	}

	public String[] getManyToOneProperties() {
		return new String [] {"deviceConfigurationLogId"};
	}

	public String[] getSimpleProperties() {
		return new String [] {"messageParameterSequence"};
	}	
}
