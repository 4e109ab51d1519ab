/*
 * Composite key for the entity, made of a measuring component id, a characteristic type id and an
 * effective date. It can be built from the two parent entities, from their ids, or from a map
 * keyed by the columns MEASR_COMP_ID, CHAR_TYPE_CD and EFFDT; toMap produces the same keys in that
 * order. The parent entities are cached in transient fields and loaded from their ids on first
 * access, so only the ids and the date are serialized. Static lists name the key parts for the
 * base class.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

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

public class MeasuringComponentCharacteristic_Id
		extends
			EntityCompositeId<MeasuringComponentCharacteristic> {
	/**
	 * Null key built from the parents' NULL ids and a null date.
	 */
	public static final MeasuringComponentCharacteristic_Id NULL = new MeasuringComponentCharacteristic_Id(
			MeasuringComponent_Id.NULL, CharacteristicType_Id.NULL,
			null);
	/**
	 * Column names of the key parts in map order, filled once by the static block at the end of
	 * the class.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	/**
	 * Transient cache; after deserialization it is rebuilt from _measuringComponentId by
	 * getMeasuringComponent.
	 */
	private transient MeasuringComponent _measuringComponent;
	private MeasuringComponent_Id _measuringComponentId;
	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;
	private Date _effectiveDate;

	public MeasuringComponentCharacteristic_Id(
			MeasuringComponent measuringComponent,
			CharacteristicType characteristicType, Date effectiveDate) {
		this.setMeasuringComponent(measuringComponent);
		this.setCharacteristicType(characteristicType);
		this.setEffectiveDate(effectiveDate);
	}

	public MeasuringComponentCharacteristic_Id(
			MeasuringComponent_Id measuringComponentId,
			CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
		this.setMeasuringComponentId(measuringComponentId);
		this.setCharacteristicTypeId(characteristicTypeId);
		this.setEffectiveDate(effectiveDate);
	}

	public MeasuringComponentCharacteristic_Id(
			Map<String, Object> valuePairs) {
		super(valuePairs);

		// Each part id gets a single-entry map holding only its own column, for example
		// {MEASR_COMP_ID: value}, which that id's map constructor then reads.
		HashMap subMap = new HashMap();
		subMap.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID"));
		this.setMeasuringComponentId(new MeasuringComponent_Id(subMap));

		subMap = new HashMap();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		this.setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		// The cast requires the EFFDT entry to be a framework Date or null.
		this.setEffectiveDate((Date) valuePairs.get("EFFDT"));
	}

	private MeasuringComponentCharacteristic_Id() {

	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap();

		Map<String, Object> subMap;
		// A null part falls back to the NULL id's map, so each key column is still present and
		// holds whatever NULL maps it to.
		if (this._measuringComponentId != null) {
			subMap = this._measuringComponentId.toMap();
		} else {
			subMap = MeasuringComponent_Id.NULL.toMap();
		}
		map.put("MEASR_COMP_ID", subMap.get("MEASR_COMP_ID"));

		if (this._characteristicTypeId != null) {
			subMap = this._characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

		map.put("EFFDT", this._effectiveDate);

		return map;
	}

	public MeasuringComponent getMeasuringComponent() {
		if (this._measuringComponent == null) {
			// Loaded once and then cached. If only the id was set, this calls getEntity on it,
			// which needs _measuringComponentId to be non-null.
			this._measuringComponent = (MeasuringComponent) this._measuringComponentId
					.getEntity();
		}

		return this._measuringComponent;
	}

	private void setMeasuringComponent(MeasuringComponent aValue) {
		this._measuringComponent = aValue;
		// A null entity also clears the id, so the two fields agree after this call.
		if (aValue == null) {
			this._measuringComponentId = null;
		} else {
			this._measuringComponentId = aValue.getId();
		}
	}

	private void setMeasuringComponentId(MeasuringComponent_Id anId) {
		this._measuringComponentId = anId;
	}

	public MeasuringComponent_Id getMeasuringComponentId() {
		return this._measuringComponentId;
	}

	public CharacteristicType getCharacteristicType() {
		if (this._characteristicType == null) {
			this._characteristicType = (CharacteristicType) this._characteristicTypeId
					.getEntity();
		}

		return this._characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		this._characteristicType = aValue;
		if (aValue == null) {
			this._characteristicTypeId = null;
		} else {
			this._characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		this._characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return this._characteristicTypeId;
	}

	public Date getEffectiveDate() {
		return this._effectiveDate;
	}

	private void setEffectiveDate(Date value) {
		this._effectiveDate = value;
	}

	public String getEntityName() {
		return "measuringComponentCharacteristic";
	}

	/**
	 * These names match the holder's fields measuringComponentId, characteristicTypeId and
	 * effectiveDate.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{"measuringComponentId", "characteristicTypeId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{"effectiveDate"};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Builds a new empty list on each call, so no key part is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<MeasuringComponentCharacteristic> getEntityInterface() {
		return MeasuringComponentCharacteristic.class;
	}

	static {
		constructorFields.add("MEASR_COMP_ID");

		constructorFields.add("CHAR_TYPE_CD");

		constructorFields.add("EFFDT");
	}
}
