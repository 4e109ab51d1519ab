/*
 * Composite key for a characteristic row: the parent device type service quantity id, the
 * characteristic type id and a sequence number. The key can be built from entities, from ids, or
 * from a flat map keyed by column names, and toMap flattens it back into the same four columns.
 * Entities are cached in transient fields and loaded from their ids on first access, so only the
 * ids and the sequence take part in serialization.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceTypeServiceQuantityCharacteristic_Id extends EntityCompositeId<DeviceTypeServiceQuantityCharacteristic> { 

	/**
	 * Placeholder key built from the NULL ids of both parents and a zero sequence; a zero sequence
	 * is also what prepareToAdd treats as unassigned.
	 */
	public static final DeviceTypeServiceQuantityCharacteristic_Id NULL = new DeviceTypeServiceQuantityCharacteristic_Id(DeviceTypeServiceQuantity_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * Column names in the order the flat key uses; the parent contributes two columns and the
	 * characteristic type one.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("DEVICE_TYPE_CD");
		constructorFields.add("EFF_DTTM");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Stores each entity and takes its id from it, so the getters below need no lookup.
	 */
	public DeviceTypeServiceQuantityCharacteristic_Id(DeviceTypeServiceQuantity deviceTypeServiceQuantity, CharacteristicType characteristicType, BigInteger sequence) {
		setDeviceTypeServiceQuantity(deviceTypeServiceQuantity);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	/**
	 * Stores only ids; the entities are looked up later, on the first call to their getters.
	 */
	public DeviceTypeServiceQuantityCharacteristic_Id(DeviceTypeServiceQuantity_Id deviceTypeServiceQuantityId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		setDeviceTypeServiceQuantityId(deviceTypeServiceQuantityId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	public DeviceTypeServiceQuantityCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// Each nested id gets its own map holding just its columns, taken by name from the flat
		// map; a missing column comes through as a null value.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("DEVICE_TYPE_CD", valuePairs.get("DEVICE_TYPE_CD"));
		subMap.put("EFF_DTTM", valuePairs.get("EFF_DTTM"));
		setDeviceTypeServiceQuantityId(new DeviceTypeServiceQuantity_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		// SEQ_NUM must be a BigInteger or absent, otherwise the cast throws ClassCastException.
		setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
	}

	private DeviceTypeServiceQuantityCharacteristic_Id() {
	}

	public Map<String, Object> toMap() {
		// A LinkedHashMap keeps the columns in the same order as constructorFields; a null nested
		// id is written as the values of that type's NULL id.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_deviceTypeServiceQuantityId != null) {
			subMap = _deviceTypeServiceQuantityId.toMap();
		} else {
			subMap = DeviceTypeServiceQuantity_Id.NULL.toMap();
		}
		map.put("DEVICE_TYPE_CD", subMap.get("DEVICE_TYPE_CD"));
		map.put("EFF_DTTM", subMap.get("EFF_DTTM"));
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}

	private transient DeviceTypeServiceQuantity _deviceTypeServiceQuantity;
	private DeviceTypeServiceQuantity_Id _deviceTypeServiceQuantityId;

	public DeviceTypeServiceQuantity getDeviceTypeServiceQuantity() {
		// Loads the entity from the id once and caches it; this needs a non-null id when no entity
		// is cached.
		if (_deviceTypeServiceQuantity == null) {
			_deviceTypeServiceQuantity = (DeviceTypeServiceQuantity) _deviceTypeServiceQuantityId.getEntity();
		}
		return _deviceTypeServiceQuantity;
	}

	private void setDeviceTypeServiceQuantity(DeviceTypeServiceQuantity aValue) {
		_deviceTypeServiceQuantity = aValue;
		if (aValue == null) {
			_deviceTypeServiceQuantityId = null;
		} else {
			_deviceTypeServiceQuantityId = aValue.getId();
		}
	}

	private void setDeviceTypeServiceQuantityId(DeviceTypeServiceQuantity_Id anId) {
		_deviceTypeServiceQuantityId = anId;
	}

	public DeviceTypeServiceQuantity_Id getDeviceTypeServiceQuantityId() {
		return _deviceTypeServiceQuantityId;
	}

	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;

	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	private BigInteger _sequence;

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "deviceTypeServiceQuantityCharacteristic";
	}

	public String[] getManyToOneProperties() {
		return new String[] {"deviceTypeServiceQuantityId", "characteristicTypeId"};
	}

	public String[] getSimpleProperties() {
		return new String[] {"sequence"};
	}

	@Override
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	
	/**
	 * Returns a new empty list on each call, so no key part is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();

		return props;
	}

	

	@Override
	public Class<DeviceTypeServiceQuantityCharacteristic> getEntityInterface() {
		return DeviceTypeServiceQuantityCharacteristic.class;
	} 	

}
