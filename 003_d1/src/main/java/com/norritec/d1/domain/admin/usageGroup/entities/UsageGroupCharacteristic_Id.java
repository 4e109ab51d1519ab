/*
 * Composite key for a usage group characteristic, made of a usage group, a characteristic type and
 * a sequence. It can be built from the entities, from their ids, or from a column map keyed
 * USG_GRP_CD, CHAR_TYPE_CD and SEQ_NUM, and toMap writes those same keys back in that order. The
 * ids are the persisted parts. The entity references are transient and are loaded from the ids on
 * first access.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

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

public class UsageGroupCharacteristic_Id extends
		EntityCompositeId<UsageGroupCharacteristic> {

	/**
	 * An Id built from the null ids of its parts and a zero sequence.
	 */
	public static final UsageGroupCharacteristic_Id NULL = 	new UsageGroupCharacteristic_Id(UsageGroup_Id.NULL,
			CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * Column names in key order, returned by getConstructorFields; the list is static and shared
	 * by every instance.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add("USG_GRP_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Transient, so it is not serialized; getUsageGroup reloads it from _usageGroupId when it is
	 * null.
	 */
	private transient UsageGroup _usageGroup;

	private UsageGroup_Id _usageGroupId;

	private transient CharacteristicType _characteristicType;

	private CharacteristicType_Id _characteristicTypeId;

	private BigInteger _sequence;

	public UsageGroupCharacteristic_Id(UsageGroup usageGroup,
			CharacteristicType characteristicType, BigInteger sequence) {
		setUsageGroup(usageGroup);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	public UsageGroupCharacteristic_Id(UsageGroup_Id usageGroupId,
			CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		setUsageGroupId(usageGroupId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/**
	 * Each part's id is built from a one-entry map holding only its own column; a key absent from
	 * valuePairs is put in as null.
	 */
	public UsageGroupCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String,Object> subMap = new HashMap<String,Object>();
		subMap.put("USG_GRP_CD", valuePairs
				.get("USG_GRP_CD"));
		setUsageGroupId(new UsageGroup_Id(subMap));


		// A fresh map is used so that CharacteristicType_Id never sees the USG_GRP_CD entry.
		subMap = new HashMap<String,Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs
				.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		// The cast throws ClassCastException when SEQ_NUM is not a BigInteger; an absent SEQ_NUM
		// leaves the sequence null.
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private UsageGroupCharacteristic_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the insertion order USG_GRP_CD, CHAR_TYPE_CD, SEQ_NUM.
		Map<String, Object> map = new LinkedHashMap<String, Object>();

		Map<String,Object> subMap;

		// When no id is held, the column value comes from UsageGroup_Id.NULL, so the USG_GRP_CD
		// key is always present.
		if (_usageGroupId != null)
			subMap = _usageGroupId.toMap();
		else
			subMap = UsageGroup_Id.NULL.toMap();

		map.put("USG_GRP_CD",
				subMap.get("USG_GRP_CD"));

		if (_characteristicTypeId != null)
			subMap = _characteristicTypeId.toMap();
		else
			subMap = CharacteristicType_Id.NULL.toMap();

		map.put("CHAR_TYPE_CD",
				subMap.get("CHAR_TYPE_CD"));

		// The sequence is written as held, which may be null.
		map.put("SEQ_NUM", _sequence);
		return map;
	}

	public UsageGroup getUsageGroup() {
		// The entity is loaded from the id on first call and cached; if both the entity and the id
		// are null, this throws NullPointerException.
		if (_usageGroup == null)
			_usageGroup = (UsageGroup) _usageGroupId.getEntity();
		return _usageGroup;
	}


	/**
	 * Keeps the entity and the id in step; a null entity clears both.
	 */
	private void setUsageGroup(UsageGroup aValue) {
		_usageGroup = aValue;
		if (aValue == null)
			_usageGroupId = null;
		else
			_usageGroupId = aValue.getId();
	}

	/**
	 * Only the id is set; a cached entity, if any, is left as it was.
	 */
	private void setUsageGroupId(UsageGroup_Id anId) {

		_usageGroupId = anId;
	}


	public UsageGroup_Id getUsageGroupId() {
		return _usageGroupId;
	}

	public CharacteristicType getCharacteristicType() {
		// Loads and caches the same way as getUsageGroup, with the same NullPointerException when
		// no id is held.
		if (_characteristicType == null)
			_characteristicType = (CharacteristicType) _characteristicTypeId
					.getEntity();
		return _characteristicType;
	}


	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null)
			_characteristicTypeId = null;
		else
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
		this._sequence = value;
	}

	public String getEntityName() {
		return "usageGroupCharacteristic";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "usageGroupId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	@Override
	protected Collection<String> getConstructorFields(){
		return constructorFields;
	}

	/**
	 * Returns a new empty list on each call, so none of the three key parts is allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<UsageGroupCharacteristic> getEntityInterface() {
		return UsageGroupCharacteristic.class;
	}
}
