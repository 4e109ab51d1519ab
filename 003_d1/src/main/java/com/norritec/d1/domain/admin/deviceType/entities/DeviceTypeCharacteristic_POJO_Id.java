package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * POJO form of DeviceTypeCharacteristic_Id, with the same three key parts and property names. It
 * has no lazy loading, no NULL constant and no constructor fields.
 */
public class DeviceTypeCharacteristic_POJO_Id
	extends
	HibernatePOJOCompositeId
{
	private DeviceType_POJO _deviceType;
	private DeviceType_POJO_Id _deviceTypeId;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO _characteristicType;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id _characteristicTypeId;
	private BigInteger _sequence;

	/**
	 * Returns the value of the deviceType property for this entity.
	 * @return The value of the deviceType property for this entity
	 */
	public DeviceType_POJO getDeviceType() {
		return _deviceType;
	}


	/**
	 * Sets the value of the deviceType property for this entity.
	 * @param aValue The entity
	 */
	protected void setDeviceType(DeviceType_POJO aValue) {
		// Setting the entity also sets its id. Null clears both.
		_deviceType = aValue;
		if (aValue == null) {
			_deviceTypeId = null;
		} else {
			_deviceTypeId = aValue.getId();
		}
	}

	/**
	 * Sets the value of the deviceType property for this entity.
	 * @param anId The value of the deviceType property for this entity
	 */
	protected void setDeviceTypeId(DeviceType_POJO_Id anId) {
		// Sets only the id and leaves any stored DeviceType_POJO in place, so the entity and the
		// id can then refer to different device types.
		_deviceTypeId = anId;
	}


	/**
	 * Returns the value of the deviceType property for this entity.
	 * @return The value of the deviceType property for this entity
	 */
	public DeviceType_POJO_Id getDeviceTypeId() {
		return _deviceTypeId;
	}

	/**
	 * Returns the value of the characteristicType property for this entity.
	 * @return The value of the characteristicType property for this entity
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}


	/**
	 * Sets the value of the characteristicType property for this entity.
	 * @param aValue The entity
	 */
	protected void setCharacteristicType(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	/**
	 * Sets the value of the characteristicType property for this entity.
	 * @param anId The value of the characteristicType property for this entity
	 */
	protected void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id anId) {
		// Sets only the id and leaves any stored CharacteristicType_POJO in place, so the entity
		// and the id can then differ.
		_characteristicTypeId = anId;
	}


	/**
	 * Returns the value of the characteristicType property for this entity.
	 * @return The value of the characteristicType property for this entity
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	/**
	 * Returns the value of the sequence property for this entity.
	 * @return The value of the sequence property for this entity
	 */
	public BigInteger getSequence() {
		return _sequence;
	}

	/**
	 * Sets the value of the sequence property for this entity.
	 * @param aValue The value of the sequence property for this entity
	 */
	protected void setSequence(BigInteger aValue) {
		_sequence = aValue;
	}

	/**
	 * Returns the entity name for this entity.
	 * @return The entity name for this entity
	 */
	public String getEntityName() {
		return "deviceTypeCharacteristic";
	}

	/**
	 * Returns the many-to-one property names in this composite ID.
	 * @return The many-to-one property names in this composite ID
	 */
	public String[] getManyToOneProperties() {
		// Must match the getter names and the list in DeviceTypeCharacteristic_Id.
		return new String[]{"deviceTypeId", "characteristicTypeId"};
	}
	
	/**
	 * Returns the simple property names in this composite ID.
	 * @return The simple property names in this composite ID
	 */
	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}
	

}
