/*
 * Composite key of a usage subscription characteristic, made of a usage subscription id, a
 * characteristic type id and an effective date. It can be built from the two parent entities, from
 * their ids, or from a map keyed by the column names US_ID, CHAR_TYPE_CD and EFFDT, and toMap
 * writes the same three keys back. Parent entities are cached in transient fields and loaded
 * lazily from the stored ids when first requested.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionCharacteristic_Id extends
		EntityCompositeId<UsageSubscriptionCharacteristic> {

	/**
	 * Sentinel key built from the parts' NULL ids and a null effective date.
	 */
	public static final UsageSubscriptionCharacteristic_Id NULL = new UsageSubscriptionCharacteristic_Id(
			UsageSubscription_Id.NULL, CharacteristicType_Id.NULL, null);

	/**
	 * Column names in key order, filled once by the static block and shared by all instances
	 * through getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	/**
	 * Transient caches: only the ids and date are serialized, so after deserialization the
	 * entities are fetched again on demand.
	 */
	private transient UsageSubscription _usageSubscription;
	private UsageSubscription_Id _usageSubscriptionId;
	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;
	private Date _effectiveDate;

	static {
		constructorFields.add("US_ID");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("EFFDT");
	}

	public UsageSubscriptionCharacteristic_Id(
			UsageSubscription usageSubscription,
			CharacteristicType characteristicType, Date effectiveDate) {
		super();
		// Each entity setter also derives the stored id from the entity, or null for a null
		// entity.
		setUsageSubscription(usageSubscription);
		setCharacteristicType(characteristicType);
		setEffectiveDate(effectiveDate);
	}

	public UsageSubscriptionCharacteristic_Id(
			UsageSubscription_Id usageSubscriptionId,
			CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
		super();
		setUsageSubscriptionId(usageSubscriptionId);
		setCharacteristicTypeId(characteristicTypeId);
		setEffectiveDate(effectiveDate);
	}

	public UsageSubscriptionCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		// Each part id gets its own one-entry map, so the part's constructor sees only its own
		// column.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("US_ID", valuePairs.get("US_ID"));
		setUsageSubscriptionId(new UsageSubscription_Id(subMap));

		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		setEffectiveDate((Date) valuePairs.get("EFFDT"));
	}

	private UsageSubscriptionCharacteristic_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the order US_ID, CHAR_TYPE_CD, EFFDT.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		if (_usageSubscriptionId != null) {
			subMap = _usageSubscriptionId.toMap();
		} else {
			// A missing part id still yields a US_ID entry; an id built with a null
			// UsageSubscription, for example, gets the value from UsageSubscription_Id.NULL's map.
			subMap = UsageSubscription_Id.NULL.toMap();
		}
		map.put("US_ID", subMap.get("US_ID"));

		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

		// Written as is, so EFFDT may map to null.
		map.put("EFFDT", _effectiveDate);

		return map;
	}

	public UsageSubscription getUsageSubscription() {
		if (_usageSubscription == null) {
			// Loaded once from the stored id and cached in the transient field.
			_usageSubscription = _usageSubscriptionId.getEntity();
		}
		return _usageSubscription;
	}

	private void setUsageSubscription(UsageSubscription aValue) {
		_usageSubscription = aValue;

		if (aValue == null) {
			_usageSubscriptionId = null;
		} else {
			_usageSubscriptionId = aValue.getId();
		}
	}

	private void setUsageSubscriptionId(UsageSubscription_Id anId) {
		_usageSubscriptionId = anId;
	}

	public UsageSubscription_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType = _characteristicTypeId.getEntity();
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

	public Date getEffectiveDate() {
		return _effectiveDate;
	}

	private void setEffectiveDate(Date value) {
		_effectiveDate = value;
	}

	public String getEntityName() {
		return "usageSubscriptionCharacteristic";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "effectiveDate" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list on each call; no property name is listed.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<UsageSubscriptionCharacteristic> getEntityInterface() {
		return UsageSubscriptionCharacteristic.class;
	}

}
