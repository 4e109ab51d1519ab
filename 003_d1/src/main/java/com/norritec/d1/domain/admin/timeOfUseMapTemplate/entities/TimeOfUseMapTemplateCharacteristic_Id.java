/*
 * Composite key for a time of use map template characteristic, made of the template, the
 * characteristic type and a sequence number. It can be built from entities, from their ids, or
 * from a map keyed by the column names TOU_MAP_TMPLT_CD, CHAR_TYPE_CD and SEQ_NUM. toMap turns it
 * back into such a map in that order. The template and characteristic type entities sit in
 * transient fields and are loaded lazily from their ids.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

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

public class TimeOfUseMapTemplateCharacteristic_Id extends EntityCompositeId<TimeOfUseMapTemplateCharacteristic> {
	/**
	 * Shared empty key built from the NULL ids of both parts and sequence zero.
	 */
	public static final TimeOfUseMapTemplateCharacteristic_Id NULL = new TimeOfUseMapTemplateCharacteristic_Id(
		TimeOfUseMapTemplateD1_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * Column names in key order; getConstructorFields hands out this same collection.
	 */
	private static Collection<String> constructorFields = new ArrayList();
	static {
		constructorFields.add("TOU_MAP_TMPLT_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	public TimeOfUseMapTemplateCharacteristic_Id(TimeOfUseMapTemplateD1 timeOfUseMapTemplate,
		CharacteristicType characteristicType, BigInteger sequence) {
		// Each entity setter also records the entity's id, so both forms of every part are filled.
		this.setTimeOfUseMapTemplate(timeOfUseMapTemplate);
		this.setCharacteristicType(characteristicType);
		this.setSequence(sequence);
	}

	public TimeOfUseMapTemplateCharacteristic_Id(TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId,
		CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// Only the ids are stored here; the entities are looked up on first access.
		this.setTimeOfUseMapTemplateId(timeOfUseMapTemplateId);
		this.setCharacteristicTypeId(characteristicTypeId);
		this.setSequence(sequence);
	}

	public TimeOfUseMapTemplateCharacteristic_Id(Map<String, Object> valuePairs) {
		// Each part gets its own fresh map holding just its own column, so the template and
		// characteristic type ids are each built from a single-entry map.
		super(valuePairs);

		Map<String, Object> subMap = new HashMap();

		subMap.put("TOU_MAP_TMPLT_CD", valuePairs.get("TOU_MAP_TMPLT_CD"));

		this.setTimeOfUseMapTemplateId(new TimeOfUseMapTemplateD1_Id(subMap));

		subMap = new HashMap();

		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));

		this.setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		// SEQ_NUM must be a BigInteger or absent; a missing key leaves the sequence null.
		this.setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private TimeOfUseMapTemplateCharacteristic_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap();
		Map<String, Object> subMap;

		// When a part is unset, the value from that part's NULL id is written instead, so the map
		// always has all three keys, though SEQ_NUM may still be null.
		if (this._timeOfUseMapTemplateId != null) {
			subMap = this._timeOfUseMapTemplateId.toMap();
		}
		else {
			subMap = TimeOfUseMapTemplateD1_Id.NULL.toMap();
		}

		map.put("TOU_MAP_TMPLT_CD", subMap.get("TOU_MAP_TMPLT_CD"));
		if (this._characteristicTypeId != null) {
			subMap = this._characteristicTypeId.toMap();
		}
		else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}

		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("SEQ_NUM", this._sequence);

		return map;
	}

	private transient TimeOfUseMapTemplateD1 _timeOfUseMapTemplate;
	private TimeOfUseMapTemplateD1_Id _timeOfUseMapTemplateId;

	public TimeOfUseMapTemplateD1 getTimeOfUseMapTemplate() {
		if (this._timeOfUseMapTemplate == null) {
			// Precondition: the template id is set, otherwise this dereference throws
			// NullPointerException; once loaded, the entity is reused on later calls.
			this._timeOfUseMapTemplate = (TimeOfUseMapTemplateD1) this._timeOfUseMapTemplateId.getEntity();
		}

		return this._timeOfUseMapTemplate;
	}

	private void setTimeOfUseMapTemplate(TimeOfUseMapTemplateD1 aValue) {
		this._timeOfUseMapTemplate = aValue;

		if (aValue == null) {
			this._timeOfUseMapTemplateId = null;
		}
		else {
			this._timeOfUseMapTemplateId = aValue.getId();
		}
	}

	/**
	 * Sets only the id and leaves the cached entity as it is, which is empty in both constructors
	 * that call this.
	 */
	private void setTimeOfUseMapTemplateId(TimeOfUseMapTemplateD1_Id anId) {
		this._timeOfUseMapTemplateId = anId;
	}

	public TimeOfUseMapTemplateD1_Id getTimeOfUseMapTemplateId() {
		return this._timeOfUseMapTemplateId;
	}

	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;

	public CharacteristicType getCharacteristicType() {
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
		this._characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return this._characteristicTypeId;
	}

	private BigInteger _sequence;

	public BigInteger getSequence() {
		return this._sequence;
	}

	private void setSequence(BigInteger value) {
		this._sequence = value;
	}

	public String getEntityName() {
		return "timeOfUseMapTemplateCharacteristic";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "timeOfUseMapTemplateId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Always a new empty list, so no key property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList();

		return props;
	}

	public Class<TimeOfUseMapTemplateCharacteristic> getEntityInterface() {
		return TimeOfUseMapTemplateCharacteristic.class;
	}
}
