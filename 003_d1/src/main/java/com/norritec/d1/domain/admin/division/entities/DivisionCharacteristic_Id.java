/*
 * Holds the three-part key of a division characteristic: a division, a characteristic type and an
 * effective date. A key can be built from the two entities, from their ids, or from a map keyed by
 * the column names DIVISION_CD, CHAR_TYPE_CD and EFFDT, and toMap turns it back into a map with
 * those same keys. Only the two ids and the date are kept as key state; the matching entities are
 * transient caches that getDivision and getCharacteristicType fill on first use by looking up the
 * stored id.
 */
package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.domain.common.characteristicType.CharacteristicType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The composite id class for the "Division Characteristic" (divisionCharacteristic) business entity. 
 * <p>
 * The Division Characteristic.
 * @see DivisionCharacteristic_DTO 
 * @see DivisionCharacteristic_Id 
 * @see DivisionCharacteristic 
 */
public class DivisionCharacteristic_Id extends com.norritec.base.api.datatypes.EntityCompositeId<DivisionCharacteristic> {
	
	/**
	 * Shared empty key, made of the NULL keys of both parts and a null date; toMap on it yields
	 * all three column keys.
	 */
	public final static DivisionCharacteristic_Id NULL = new DivisionCharacteristic_Id(com.norritec.d1.domain.admin.division.entities.Division_Id.NULL, com.norritec.base.domain.common.characteristicType.CharacteristicType_Id.NULL, null);
	 
	/**
	 * Column names in key order, filled once by the static block below and handed to the
	 * superclass through getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	/**
	 * Transient, so a serialized key carries only the ids and the date; the entity is looked up
	 * again after deserialization.
	 */
	private transient Division _division;
	private com.norritec.d1.domain.admin.division.entities.Division_Id _divisionId;
	private transient com.norritec.base.domain.common.characteristicType.CharacteristicType _characteristicType;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_Id _characteristicTypeId;
	private com.norritec.base.api.datatypes.Date _effectiveDate;
	
	static {
		constructorFields.add("DIVISION_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("EFFDT");
	}
	
	/**
	 * Each part's id is taken from the entity's getId, so a null entity leaves both the cached
	 * entity and its id null.
	 */
	public DivisionCharacteristic_Id(com.norritec.d1.domain.admin.division.entities.Division division, com.norritec.base.domain.common.characteristicType.CharacteristicType characteristicType, com.norritec.base.api.datatypes.Date effectiveDate){
		super();
		setDivision(division);
		setCharacteristicType(characteristicType);
		setEffectiveDate(effectiveDate);
	}
		
	public DivisionCharacteristic_Id(com.norritec.d1.domain.admin.division.entities.Division_Id divisionId, com.norritec.base.domain.common.characteristicType.CharacteristicType_Id characteristicTypeId, com.norritec.base.api.datatypes.Date effectiveDate) {
		super();
		setDivisionId(divisionId);
		setCharacteristicTypeId(characteristicTypeId);
		setEffectiveDate(effectiveDate);
	}
	
	/**
	 * Each part id is built from a one-entry map holding just its own column; a missing column
	 * puts a null value under that key. EFFDT is cast directly, so a value of any other type
	 * throws ClassCastException.
	 */
	public DivisionCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
			
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("DIVISION_CD", valuePairs.get("DIVISION_CD"));
		setDivisionId(new com.norritec.d1.domain.admin.division.entities.Division_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new com.norritec.base.domain.common.characteristicType.CharacteristicType_Id(subMap));
		setEffectiveDate((com.norritec.base.api.datatypes.Date)valuePairs.get("EFFDT"));
	}
				
	private DivisionCharacteristic_Id() { }
	 
	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the keys in the order DIVISION_CD, CHAR_TYPE_CD, EFFDT, the same
		// order as constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// A null part id is replaced by that part's NULL key, so the column key is always present
		// in the result.
		if (_divisionId != null) {
			subMap = _divisionId.toMap();
		} else {
			subMap = com.norritec.d1.domain.admin.division.entities.Division_Id.NULL.toMap();
		}
		map.put("DIVISION_CD", subMap.get("DIVISION_CD"));
		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = com.norritec.base.domain.common.characteristicType.CharacteristicType_Id.NULL.toMap();
		}
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		// The date is stored as held, so it may be null.
		map.put("EFFDT", _effectiveDate);			
		return map;
	}
		
	/**
	 * Lazy lookup: needs a non-null division id whenever no division is cached yet.
	 */
	public Division getDivision() {
		if (_division == null) {
			_division = (Division) _divisionId.getEntity();
		}
		return _division;
	}
	
	/**
	 * Keeps the cached entity and its id in step, so both change together.
	 */
	private void setDivision(Division aValue) {
		_division = aValue;
		if (aValue == null) {
			_divisionId = null;
		} else {
			_divisionId = aValue.getId();
		}
	}
		
	private void setDivisionId(com.norritec.d1.domain.admin.division.entities.Division_Id anId) {
		_divisionId = anId;
	}
	
	public com.norritec.d1.domain.admin.division.entities.Division_Id getDivisionId() {
		return _divisionId;
	}
	
	/**
	 * Same lazy lookup as getDivision, needing a non-null characteristic type id when nothing is
	 * cached.
	 */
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
		
	private void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}
	
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}
	
	public com.norritec.base.api.datatypes.Date getEffectiveDate() {
		return _effectiveDate;
	}
	
	private void setEffectiveDate(com.norritec.base.api.datatypes.Date value) {
		_effectiveDate = value;
	}
		
	/**
	 * This is a convenience method to retrieve the name of the entity. It is the same as the camel-case-literal defined in the derived business entity class
	 */			
	public String getEntityName() {
		return "divisionCharacteristic";
	}
			
	/**
	 * Returns a list of the names of the private, internal transient, many-to-one properties
	 */
	public String[] getManyToOneProperties() {
		// Names match the getters with "get" removed, e.g. "divisionId" for getDivisionId.
		return new String[] {"divisionId","characteristicTypeId",};			
	}
	
	/**
	 * Returns a list of the names of the private, internal transient, simple properties
	 */
	public String[] getSimpleProperties() {
		return new String[] {"effectiveDate",};			
	}
	
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	
	/**
	 * Returns a list of properties that are nullable and for which nulls will not be defaulted within the constructor
	 */
	public List<String> getAllowedNullProperties() {
		// A new empty list on each call, so callers may change it without affecting other calls.
		List<String> props = new ArrayList<String>();
		return props;
	}
	
	public Class<DivisionCharacteristic> getEntityInterface(){ 
		return DivisionCharacteristic.class;
	}		
}
