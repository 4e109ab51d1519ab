/*
 * Composite key made of the owning usage subscription market participant, a characteristic type
 * and an effective date. It can be built from the two parent entities, from their ids, or from a
 * column map keyed US_MP_ID, CHAR_TYPE_CD and EFFDT, and toMap turns it back into such a map. The
 * parent entities are cached in transient fields and loaded from their ids on first request. The
 * ids and the date are the state the key actually keeps.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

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

public class UsageSubscriptionMarketParticipantCharacteristic_Id extends EntityCompositeId<UsageSubscriptionMarketParticipantCharacteristic> {

	/**
	 * Placeholder key built from the parents' NULL ids and a null date. toMap also falls back to
	 * those parents' NULL ids when a part is missing.
	 */
	public static final UsageSubscriptionMarketParticipantCharacteristic_Id NULL = new UsageSubscriptionMarketParticipantCharacteristic_Id(UsageSubscriptionMarketParticipant_Id.NULL,CharacteristicType_Id.NULL,null);
	private static Collection<String> constructorFields;

	static  {
		// Column names in key order, returned by getConstructorFields; toMap writes its entries in
		// the same order.
		constructorFields = new ArrayList<String>();
		constructorFields.add("US_MP_ID");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("EFFDT");
	}

	private transient UsageSubscriptionMarketParticipant _usMp;
	private UsageSubscriptionMarketParticipant_Id _usMpId;
	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;
	private Date _effectiveDate;

	/**
	 * Setting an entity also stores its id; a null entity leaves both the entity and its id null.
	 */
	public UsageSubscriptionMarketParticipantCharacteristic_Id(final UsageSubscriptionMarketParticipant usMp,final CharacteristicType characteristicType,final Date effectiveDate) {
		setUsMp(usMp);
		setCharacteristicType(characteristicType);
		setEffectiveDate(effectiveDate);
	}

	public UsageSubscriptionMarketParticipantCharacteristic_Id(final UsageSubscriptionMarketParticipant_Id usMpId,final CharacteristicType_Id characteristicTypeId,final Date effectiveDate) {
		setUsMpId(usMpId);
		setCharacteristicTypeId(characteristicTypeId);
		setEffectiveDate(effectiveDate);
	}

	/**
	 * Each parent id is built from a one-entry map holding only its own column, so a key absent
	 * from valuePairs becomes a null value in that map. The EFFDT entry must be a Date or null, or
	 * the cast throws ClassCastException.
	 */
	public UsageSubscriptionMarketParticipantCharacteristic_Id(final Map<String,Object> valuePairs) {
		super(valuePairs);
		Map<String,Object> subMap = new HashMap<String,Object>();
		subMap.put("US_MP_ID",valuePairs.get("US_MP_ID"));
		setUsMpId(new UsageSubscriptionMarketParticipant_Id(subMap));
		subMap = new HashMap<String,Object>();
		subMap.put("CHAR_TYPE_CD",valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		setEffectiveDate((Date)valuePairs.get("EFFDT"));
	}

	private UsageSubscriptionMarketParticipantCharacteristic_Id() {
	}

	@Override
	public Map<String,Object> toMap() {
		// A LinkedHashMap keeps the entries in the order US_MP_ID, CHAR_TYPE_CD, EFFDT. A null
		// parent id is replaced by that parent's NULL id, so its column still appears, while a
		// null date is put as null.
		final Map<String,Object> map = new LinkedHashMap<String,Object>();
		Map<String,Object> subMap;
		if (_usMpId != null) {
			subMap = _usMpId.toMap();
		} else {
			subMap = UsageSubscriptionMarketParticipant_Id.NULL.toMap();
		}
		map.put("US_MP_ID",subMap.get("US_MP_ID"));
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD",subMap.get("CHAR_TYPE_CD"));
		map.put("EFFDT",_effectiveDate);
		return map;
	}

	/**
	 * Loads the participant from its id on the first call and caches it, so the id must be set.
	 * Because the cache is transient, it is empty after deserialization and gets reloaded here.
	 */
	public UsageSubscriptionMarketParticipant getUsMp() {
		if (_usMp == null) {
			_usMp = (UsageSubscriptionMarketParticipant)_usMpId.getEntity();
		}
		return _usMp;
	}

	private void setUsMp(final UsageSubscriptionMarketParticipant aValue) {
		_usMp = aValue;
		if (aValue == null) {
			_usMpId = null;
		} else {
			_usMpId = aValue.getId();
		}
	}

	private void setUsMpId(final UsageSubscriptionMarketParticipant_Id anId) {
		_usMpId = anId;
	}

	public UsageSubscriptionMarketParticipant_Id getUsMpId() {
		return _usMpId;
	}

	/**
	 * Same lazy load as getUsMp, for the characteristic type.
	 */
	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType)_characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	private void setCharacteristicType(final CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(final CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public Date getEffectiveDate() {
		return _effectiveDate;
	}

	private void setEffectiveDate(final Date value) {
		_effectiveDate = value;
	}

	public String getEntityName() {
		return "usageSubscriptionMarketParticipantCharacteristic";
	}

	/**
	 * These names match the reference properties usMpId and characteristicTypeId in
	 * EntityProperties, just as effectiveDate below matches the date property.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{
			"usMpId", 
			"characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[]{
			"effectiveDate" };
	}

	@Override
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list each time, so no key part is declared as allowed to be null.
	 */
	@Override
	public List<String> getAllowedNullProperties() {
		final List<String> props = new ArrayList<String>();
		return props;
	}

	@Override
	public Class<UsageSubscriptionMarketParticipantCharacteristic> getEntityInterface() {return UsageSubscriptionMarketParticipantCharacteristic.class;}

}
