/*
 * Composite key of a map type characteristic row, built from the parent map type, the
 * characteristic type and a sequence number. It can be made from entities, from their ids, or from
 * a flat column map, and toMap turns it back into that flat map in column order. The parent
 * entities are cached in transient fields and loaded from the stored ids when first requested.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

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

public class TimeOfUseMapTypeCharacteristic_Id
		extends
			EntityCompositeId<TimeOfUseMapTypeCharacteristic> {
	/**
	 * Sentinel key combining both parents' NULL ids with sequence zero; zero is also the value
	 * prepareToAdd treats as unassigned.
	 */
	public static final TimeOfUseMapTypeCharacteristic_Id NULL = new TimeOfUseMapTypeCharacteristic_Id(
			TimeOfUseMapTypeD1_Id.NULL, CharacteristicType_Id.NULL,
			BigInteger.ZERO);

	/**
	 * Key column names in the order the map constructor reads them and toMap writes them; filled
	 * once in the static block.
	 */
	private static Collection<String> constructorFields;

	static {
		constructorFields = new ArrayList<String>();
		constructorFields.add("D1_TOU_MAP_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Transient, so Java serialization keeps only the ids, and the entities are reloaded through
	 * getEntity after deserialization.
	 */
	private transient TimeOfUseMapTypeD1 _timeOfUseMapType;

	private TimeOfUseMapTypeD1_Id _timeOfUseMapTypeId;

	private transient CharacteristicType _characteristicType;

	private CharacteristicType_Id _characteristicTypeId;

	private BigInteger _sequence;

	/**
	 * Records each entity and derives its id from it; a null entity leaves the matching id null.
	 */
	public TimeOfUseMapTypeCharacteristic_Id(
			TimeOfUseMapTypeD1 timeOfUseMapType,
			CharacteristicType characteristicType, BigInteger sequence) {
		setTimeOfUseMapType(timeOfUseMapType);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	/**
	 * Stores ids only; the entity fields stay null until a getter loads them.
	 */
	public TimeOfUseMapTypeCharacteristic_Id(
			TimeOfUseMapTypeD1_Id timeOfUseMapTypeId,
			CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		setTimeOfUseMapTypeId(timeOfUseMapTypeId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/**
	 * Each parent id is built from a one-entry map holding just its own column, for example only
	 * D1_TOU_MAP_TYPE_CD for the map type id. SEQ_NUM must already be a BigInteger, or the cast
	 * throws ClassCastException.
	 */
	public TimeOfUseMapTypeCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		Map<String, Object> subMap = new HashMap();
		subMap.put("D1_TOU_MAP_TYPE_CD", valuePairs.get("D1_TOU_MAP_TYPE_CD"));
		setTimeOfUseMapTypeId(new TimeOfUseMapTypeD1_Id(subMap));

		// A fresh map is used so the characteristic type id does not see the map type column.
		subMap = new HashMap();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));

	}

	/**
	 * Has no callers in this class and leaves every field null.
	 */
	@SuppressWarnings("unused")
	private TimeOfUseMapTypeCharacteristic_Id() {
	}

	/**
	 * A null parent id is replaced by that type's NULL id, so both code keys are present; the
	 * sequence is written as stored, which may be null.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap();
		Map subMap;
		if (_timeOfUseMapTypeId != null) {
			subMap = _timeOfUseMapTypeId.toMap();
		} else {
			subMap = TimeOfUseMapTypeD1_Id.NULL.toMap();
		}
		map.put("D1_TOU_MAP_TYPE_CD", subMap.get("D1_TOU_MAP_TYPE_CD"));

		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);

		return map;
	}

	public TimeOfUseMapTypeD1 getTimeOfUseMapType() {
		// Loaded from the id on the first call and then cached; with no cached entity and a null
		// id, this throws NullPointerException.
		if (_timeOfUseMapType == null) {
			_timeOfUseMapType = ((TimeOfUseMapTypeD1) _timeOfUseMapTypeId
					.getEntity());
		}

		return _timeOfUseMapType;
	}

	private void setTimeOfUseMapType(TimeOfUseMapTypeD1 aValue) {
		this._timeOfUseMapType = aValue;
		// Clearing the entity clears the id too, keeping the pair consistent.
		if (aValue == null) {
			this._timeOfUseMapTypeId = null;
		} else
			_timeOfUseMapTypeId = aValue.getId();
	}

	private void setTimeOfUseMapTypeId(TimeOfUseMapTypeD1_Id anId) {
		_timeOfUseMapTypeId = anId;
	}

	public TimeOfUseMapTypeD1_Id getTimeOfUseMapTypeId() {
		return _timeOfUseMapTypeId;
	}

	public CharacteristicType getCharacteristicType() {
		// Same lazy loading and caching as the map type getter.
		if (_characteristicType == null) {
			_characteristicType = ((CharacteristicType) _characteristicTypeId
					.getEntity());
		}

		return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		this._characteristicType = aValue;
		if (aValue == null) {
			this._characteristicTypeId = null;
		} else
			_characteristicTypeId = aValue.getId();
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "timeOfUseMapTypeCharacteristic";
	}

	/**
	 * These names match the reference property fields in the entity's EntityProperties; the
	 * trailing commas add no elements.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{"timeOfUseMapTypeId", "characteristicTypeId",};
	}

	public String[] getSimpleProperties() {
		return new String[]{"sequence",};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list, so no key property is reported as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<TimeOfUseMapTypeCharacteristic> getEntityInterface() {
		return TimeOfUseMapTypeCharacteristic.class;
	}
}
