package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key of device type, characteristic type and sequence. The same order is kept in the
 * constructor fields and in the toMap keys: DEVICE_TYPE_CD, CHAR_TYPE_CD, SEQ_NUM.
 */
public class DeviceTypeCharacteristic_Id
	extends
	EntityCompositeId<DeviceTypeCharacteristic>
{
	/**
	 * Key with each part set to its own NULL id or zero. DeviceTypeCharacteristic_Per passes it as
	 * the empty key when setting DTO values.
	 */
	public final static DeviceTypeCharacteristic_Id NULL = new DeviceTypeCharacteristic_Id(DeviceType_Id.NULL, com.norritec.base.domain.common.characteristicType.CharacteristicType_Id.NULL, BigInteger.ZERO);
	/**
	 * The order of the adds below fixes the order of the constructor fields. The one static list
	 * is returned as is by getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add("DEVICE_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * The entity caches are transient, so they are not serialized. After deserialization they are
	 * null, and the getters reload them from the ids.
	 */
	private transient DeviceType _deviceType;
	private DeviceType_Id _deviceTypeId;
	private transient com.norritec.base.domain.common.characteristicType.CharacteristicType _characteristicType;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_Id _characteristicTypeId;
	private BigInteger _sequence;

	/**
	 * Constructor
	 */
	public DeviceTypeCharacteristic_Id(DeviceType deviceType, com.norritec.base.domain.common.characteristicType.CharacteristicType characteristicType, BigInteger sequence) {
		setDeviceType(deviceType);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	/**
	 * Constructor
	 */
	public DeviceTypeCharacteristic_Id(DeviceType_Id deviceType, com.norritec.base.domain.common.characteristicType.CharacteristicType_Id characteristicType, BigInteger sequence) {
		setDeviceTypeId(deviceType);
		setCharacteristicTypeId(characteristicType);
		setSequence(sequence);
	}

	/**
	 * Constructor
	 */
	public DeviceTypeCharacteristic_Id(Map<String, Object> valuePairs) {
		// super receives the whole map. Each part id is built from a new map holding only its own
		// column. SEQ_NUM must be a BigInteger or null, else a ClassCastException follows.
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("DEVICE_TYPE_CD", valuePairs.get("DEVICE_TYPE_CD"));
		setDeviceTypeId(new DeviceType_Id(subMap));
		// A fresh map, so the device type sub-map is not shared with the characteristic type id.
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new com.norritec.base.domain.common.characteristicType.CharacteristicType_Id(subMap));
		setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
	}

	private DeviceTypeCharacteristic_Id() { 
	} 

	/**
	 * Returns this composite ID's key values in a map.
	 */
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the key order. A null part id is replaced by that type's NULL id
		// values, so all three keys are always present. Only SEQ_NUM may map to null.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_deviceTypeId != null) {
			subMap = _deviceTypeId.toMap();
		} else {
			subMap = DeviceType_Id.NULL.toMap();
		}
		map.put("DEVICE_TYPE_CD", subMap.get("DEVICE_TYPE_CD"));
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = com.norritec.base.domain.common.characteristicType.CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}


	/**
	 * Returns the value of deviceType from this composite ID.
	 * @return DeviceType The value of the deviceType property from this composite ID
	 */
	public DeviceType getDeviceType() {
		// Loads lazily on the first call and caches the result. Requires a non-null device type
		// id.
		if (_deviceType == null) {
			_deviceType = (DeviceType)_deviceTypeId.getEntity();
		}
		return _deviceType;
	}

	/**
	 * Sets the value of the deviceType property for this composite ID.
	 * @param aValue The entity
	 */
	private void setDeviceType(DeviceType aValue) {
		// Keeps the cached entity and its id in step. A null entity clears both.
		_deviceType = aValue;
		if (aValue == null) {
			_deviceTypeId = null;
		} else {
			_deviceTypeId = aValue.getId();
		}
	}

	/**
	 * Sets the value of the deviceType property for this composite ID.
	 * @param anId The value of the deviceType property for this composite ID
	 */
	private void setDeviceTypeId(DeviceType_Id anId) {
		// Sets the id without touching the cached entity. It is called only from constructors,
		// where the cache is still empty.
		_deviceTypeId = anId;
	}

	/**
	 * Returns the value of the deviceType property for this composite ID.
	 * @return The value of the deviceType property for this composite ID
	 */
	public DeviceType_Id getDeviceTypeId() {
		return _deviceTypeId;
	}

	/**
	 * Returns the value of characteristicType from this composite ID.
	 * @return com.norritec.base.domain.common.characteristicType.CharacteristicType The value of the characteristicType property from this composite ID
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType getCharacteristicType() {
		// Loads lazily like getDeviceType. Requires a non-null characteristic type id.
		if (_characteristicType == null) {
			_characteristicType = (com.norritec.base.domain.common.characteristicType.CharacteristicType)_characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	/**
	 * Sets the value of the characteristicType property for this composite ID.
	 * @param aValue The entity
	 */
	private void setCharacteristicType(com.norritec.base.domain.common.characteristicType.CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	/**
	 * Sets the value of the characteristicType property for this composite ID.
	 * @param anId The value of the characteristicType property for this composite ID
	 */
	private void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	/**
	 * Returns the value of the characteristicType property for this composite ID.
	 * @return The value of the characteristicType property for this composite ID
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	/**
	 * Returns the value of sequence from this composite ID.
	 * @return BigInteger The value of the sequence property from this composite ID
	 */
	public BigInteger getSequence() {
		return _sequence;
	}

	/**
	 * Sets the value of the sequence property for this composite ID.
	 * @param value The value of the sequence property for this composite ID
	 */
	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	/**
	 * Returns the entity name for this composite ID.
	 */
	public String getEntityName() {
		return "deviceTypeCharacteristic";
	}

	/**
	 * Returns the many-to-one properties for this composite ID.
	 */
	public String[] getManyToOneProperties() {
		// These names must match the getters getDeviceTypeId and getCharacteristicTypeId.
		return new String[]{"deviceTypeId", "characteristicTypeId"};
	}

	/**
	 * Returns the simple properties for this composite ID.
	 */
	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}

	/**
	 * Returns the constructor fields for this composite ID.
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * @return A List<String> of the properties within this composite ID
	 * that are allowed to contain null values.
	 */
	public List<String> getAllowedNullProperties() {
		// An empty list means no key part may be null. A new list is built on each call.
		List<String> props = new ArrayList<String>();
		return props;
	}

	/**
	 * Returns the entity interface for this composite ID.
	 */
	public Class<DeviceTypeCharacteristic> getEntityInterface() {
		return DeviceTypeCharacteristic.class;
	}

}
