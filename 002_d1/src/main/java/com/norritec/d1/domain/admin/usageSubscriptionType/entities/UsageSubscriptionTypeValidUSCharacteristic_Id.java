/*
 * Composite key for the link row, made of a usage subscription type key and a characteristic type
 * key, mapped to the US_TYPE_CD and CHAR_TYPE_CD columns. It can be built from the two parent
 * entities, from their two ids, or from a column map that is split into one single-column map per
 * parent id. Each parent entity is cached in a transient field and loaded lazily from its id on
 * first request, leaving only the ids for serialization. toMap rebuilds the column map in key
 * order, falling back to the NULL ids' values when a part is missing.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionTypeValidUSCharacteristic_Id extends EntityCompositeId<UsageSubscriptionTypeValidUSCharacteristic> {
	/**
	 * Key whose two parts are both the parents' NULL ids.
	 */
	public static final UsageSubscriptionTypeValidUSCharacteristic_Id NULL = new UsageSubscriptionTypeValidUSCharacteristic_Id(UsageSubscriptionType_Id.NULL,
			CharacteristicType_Id.NULL);
	/**
	 * Column names in key order, filled once by the static block and returned by
	 * getConstructorFields.
	 */
	private static Collection<String> constructorFields;

	private transient UsageSubscriptionType _usageSubscriptionType;
	private UsageSubscriptionType_Id _usageSubscriptionTypeId;
	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;
	static {
		constructorFields = new ArrayList<String>();
		constructorFields.add("US_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");

	}

	/**
	 * Sets the entities first; each setter also derives the matching id, or null when the entity
	 * is null.
	 */
	public UsageSubscriptionTypeValidUSCharacteristic_Id(UsageSubscriptionType usageSubscriptionType, CharacteristicType characteristicType) {
		setUsageSubscriptionType(usageSubscriptionType);
		setCharacteristicType(characteristicType);
	}

	public UsageSubscriptionTypeValidUSCharacteristic_Id(UsageSubscriptionType_Id usageSubscriptionTypeId, CharacteristicType_Id characteristicTypeId) {
		setUsageSubscriptionTypeId(usageSubscriptionTypeId);
		setCharacteristicTypeId(characteristicTypeId);
	}

	/**
	 * Passes the full map to the base, then builds each parent id from its own one-entry map; for
	 * example {US_TYPE_CD: "A", CHAR_TYPE_CD: "B"} becomes {US_TYPE_CD: "A"} and {CHAR_TYPE_CD:
	 * "B"}, and a missing column simply puts null into its sub-map.
	 */
	public UsageSubscriptionTypeValidUSCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("US_TYPE_CD", valuePairs.get("US_TYPE_CD"));
		setUsageSubscriptionTypeId(new UsageSubscriptionType_Id(subMap));
		// A separate map, so the second id never sees the US_TYPE_CD entry.
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
	}

	private UsageSubscriptionTypeValidUSCharacteristic_Id() {
	}

	public Map<String, Object> toMap() {
		// LinkedHashMap keeps US_TYPE_CD before CHAR_TYPE_CD, the same order as constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// A null part, as the entity constructor leaves when given a null entity, falls back to
		// the NULL id's value for that column.
		if (_usageSubscriptionTypeId != null) {
			subMap = _usageSubscriptionTypeId.toMap();
		}
		else {
			subMap = UsageSubscriptionType_Id.NULL.toMap();
		}
		map.put("US_TYPE_CD", subMap.get("US_TYPE_CD"));
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		}
		else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		return map;
	}

	public UsageSubscriptionType getUsageSubscriptionType() {
		// Loads the entity from the stored id on first call and caches it; this needs a non-null
		// id, since a null one makes the call throw NullPointerException.
		if (this._usageSubscriptionType == null) {
			this._usageSubscriptionType = (UsageSubscriptionType) this._usageSubscriptionTypeId.getEntity();
		}
		return this._usageSubscriptionType;
	}

	private void setUsageSubscriptionType(UsageSubscriptionType aValue) {
		this._usageSubscriptionType = aValue;
		if (aValue == null) {
			this._usageSubscriptionTypeId = null;
		}
		else {
			this._usageSubscriptionTypeId = aValue.getId();
		}
	}

	private void setUsageSubscriptionTypeId(UsageSubscriptionType_Id anId) {
		_usageSubscriptionTypeId = anId;
	}

	public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
		return _usageSubscriptionTypeId;
	}

	public CharacteristicType getCharacteristicType() {
		// Same lazy lookup and caching as getUsageSubscriptionType, for the characteristic type.
		if (this._characteristicType == null) {
			this._characteristicType = (CharacteristicType) this._characteristicTypeId.getEntity();
		}
		return this._characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		this._characteristicType = aValue;
		if (aValue == null) {
			this._characteristicTypeId = null;
		}
		else {
			this._characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public String getEntityName() {
		return "usageSubscriptionTypeValidUSCharacteristic";
	}

	/**
	 * Both key parts are references, so the simple-property list below is empty.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionTypeId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] {};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a fresh empty list on each call, so a caller that adds to it does not affect later
	 * calls.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<UsageSubscriptionTypeValidUSCharacteristic> getEntityInterface() {
		return UsageSubscriptionTypeValidUSCharacteristic.class;
	}

}
