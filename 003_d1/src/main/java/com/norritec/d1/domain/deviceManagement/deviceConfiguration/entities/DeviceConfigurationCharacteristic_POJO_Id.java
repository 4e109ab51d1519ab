package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

/**
 * Key for the plain bean: the same three parts as the entity key, holding bean objects instead of
 * entities. It has no NULL constant and no map conversion.
 */
public class DeviceConfigurationCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	// C O N S T R U C T O R  F I E L D S
	private DeviceConfiguration_POJO _deviceConfiguration;
	private DeviceConfiguration_POJO_Id _deviceConfigurationId ;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId ;
	private Date _effectiveDate;

	// C O N S T R U C T O R S
	public DeviceConfigurationCharacteristic_POJO_Id() {

	}

	// P U B L I C   A C C E S S O R S  and  M U T A T O R S

	public DeviceConfiguration_POJO getDeviceConfiguration() {
		return _deviceConfiguration;
	}

	/**
	 * Setting the bean also overwrites its id. Setting the id alone leaves the bean as it was, so
	 * the two can disagree.
	 */
	protected void setDeviceConfiguration(DeviceConfiguration_POJO aValue) {
		_deviceConfiguration = aValue;
		if (aValue == null) {
			_deviceConfigurationId = null;
		}
		else {
		 	_deviceConfigurationId = aValue.getId();
		}
	}

	protected void setDeviceConfigurationId(DeviceConfiguration_POJO_Id anId) {
		_deviceConfigurationId = anId;
	}

	public DeviceConfiguration_POJO_Id getDeviceConfigurationId() {
		return _deviceConfigurationId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		}
		else {
		 	_characteristicTypeId = aValue.getId();
		}
	}

	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public Date getEffectiveDate() {
		return _effectiveDate;
	}

	protected void setEffectiveDate(Date value) {
		_effectiveDate = value;
	}

	public String getEntityName() {
		return "deviceConfigurationCharacteristic";
	}

	/**
	 * Property names must match the lists in the entity key.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {
					"deviceConfigurationId",
					"characteristicTypeId"
		};
	}

	public String[] getSimpleProperties() {
		return new String[] {
					"effectiveDate"
		};
	}
}
