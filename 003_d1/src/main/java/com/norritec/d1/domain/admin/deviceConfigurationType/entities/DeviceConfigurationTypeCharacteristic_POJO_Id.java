/*
 * Composite key for the POJO form of a device configuration type characteristic, holding the
 * owning configuration type, the characteristic type and a sequence. Unlike
 * DeviceConfigurationTypeCharacteristic_Id, the related objects are plain fields with no lazy
 * loading. The setters are protected, so only subclasses or code in this package can change a key.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class DeviceConfigurationTypeCharacteristic_POJO_Id extends HibernatePOJOCompositeId{
	private DeviceConfigurationType_POJO _deviceConfigurationType;
	private DeviceConfigurationType_POJO_Id _deviceConfigurationTypeId;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO _characteristicType;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id _characteristicTypeId;
	private java.math.BigInteger _sequence;
	
	/**
	 * Returns whatever was set; nothing loads the object from its id.
	 */
	public DeviceConfigurationType_POJO getDeviceConfigurationType() {
		return _deviceConfigurationType;
	}
	
	/**
	 * Setting the object also copies its id, and a null object clears the id.
	 */
	protected void setDeviceConfigurationType(DeviceConfigurationType_POJO value){
		_deviceConfigurationType = value;
		if (value == null)
			_deviceConfigurationTypeId = null;
		else
			_deviceConfigurationTypeId = value.getId();
	}
	
	/**
	 * Changes only the id; an object set earlier stays, so the object and id can differ if both
	 * setters are used.
	 */
	protected void setDeviceConfigurationTypeId(DeviceConfigurationType_POJO_Id id){
		_deviceConfigurationTypeId = id;
	}
	
	public DeviceConfigurationType_POJO_Id getDeviceConfigurationTypeId() {
		return _deviceConfigurationTypeId;
	}
	
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}
	
	protected void setCharacteristicType(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO value){
		_characteristicType = value;
		if (value == null)
			_characteristicTypeId = null;
		else
			_characteristicTypeId = value.getId();
	}
	
	protected void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id id){
		_characteristicTypeId = id;
	}
	
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	
	public java.math.BigInteger getSequence() {
		return _sequence;
	}
	
	protected void setSequence(java.math.BigInteger value){
		_sequence = value;
	}
	
	@Override
	public String getEntityName() {
		return "deviceConfigurationTypeCharacteristic";
	}
	
	@Override
	public String[] getManyToOneProperties() {
		return new String[]{"deviceConfigurationTypeId", "characteristicTypeId"};
	}
	
	/**
	 * Lists sequence apart from the two many-to-one id properties, matching the entity key's
	 * property lists.
	 */
	@Override
	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}
}
