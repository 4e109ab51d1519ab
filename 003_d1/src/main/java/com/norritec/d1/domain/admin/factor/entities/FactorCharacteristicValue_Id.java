/*
 * Composite key made of a factor, a characteristic type and a value string of at most 16
 * characters, stored upper-cased. It can be built from entities, from their ids, or from a map of
 * column names. toMap writes the same three column names back, so a map-built id round-trips
 * through it. Each reference keeps a non-transient id plus a transient entity cache, and the
 * entity is resolved from the id on first access.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FactorCharacteristicValue_Id extends EntityCompositeId<FactorCharacteristicValue> {
	/**
	 * Shared placeholder key made from the NULL ids of both referenced types.
	 */
	public static final FactorCharacteristicValue_Id NULL = new FactorCharacteristicValue_Id(Factor_Id.NULL, CharacteristicType_Id.NULL, "");
	/**
	 * Key column names in key order, returned by getConstructorFields; static and filled once by
	 * the static block.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("FACTOR_CD");
		constructorFields.add("FACTOR_CHAR_TYPE_CD");
		constructorFields.add("FACTOR_CHAR_VAL");
	}
	private transient Factor _factor;
	private Factor_Id _factorId;
	private transient CharacteristicType _factorCharacteristicType;
	private CharacteristicType_Id _factorCharacteristicTypeId;
	private String _factorCharacteristicValue;

	/**
	 * Derives each part's id from the given entity; a null entity leaves both the cache and the id
	 * null.
	 */
	public FactorCharacteristicValue_Id(Factor factor, CharacteristicType factorCharacteristicType, String factorCharacteristicValue) {
		setFactor(factor);
		setFactorCharacteristicType(factorCharacteristicType);
		setFactorCharacteristicValue(factorCharacteristicValue);
	}

	public FactorCharacteristicValue_Id(Factor_Id factorId, CharacteristicType_Id factorCharacteristicTypeId, String factorCharacteristicValue) {
		setFactorId(factorId);
		setFactorCharacteristicTypeId(factorCharacteristicTypeId);
		setFactorCharacteristicValue(factorCharacteristicValue);
	}

	/**
	 * The type's own key column is CHAR_TYPE_CD, so FACTOR_CHAR_TYPE_CD is renamed for the sub-id.
	 * For example, {FACTOR_CD: F, FACTOR_CHAR_TYPE_CD: T, FACTOR_CHAR_VAL: abc} gives Factor_Id
	 * {FACTOR_CD: F}, CharacteristicType_Id {CHAR_TYPE_CD: T} and the value ABC.
	 */
	public FactorCharacteristicValue_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("FACTOR_CD", valuePairs.get("FACTOR_CD"));
		setFactorId(new Factor_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("FACTOR_CHAR_TYPE_CD"));
		setFactorCharacteristicTypeId(new CharacteristicType_Id(subMap));
		setFactorCharacteristicValue((String)valuePairs.get("FACTOR_CHAR_VAL"));
	}

	/**
	 * Leaves every part null.
	 */
	private FactorCharacteristicValue_Id() {		
	}

	/**
	 * LinkedHashMap keeps the column order FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL. A
	 * missing sub-id falls back to that type's NULL id map, and CHAR_TYPE_CD is renamed back to
	 * FACTOR_CHAR_TYPE_CD.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if(this._factorId != null) {
			subMap = _factorId.toMap();
		}
		else {
			subMap = Factor_Id.NULL.toMap();
		}
		map.put("FACTOR_CD", subMap.get("FACTOR_CD"));
		if(this._factorCharacteristicTypeId != null) {
			subMap = _factorCharacteristicTypeId.toMap();
		}
		else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		map.put("FACTOR_CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("FACTOR_CHAR_VAL", this._factorCharacteristicValue);
		return map;
	}

	/**
	 * Resolves the entity from its id on first call and caches it, so _factorId must be set
	 * whenever no entity is cached.
	 */
	public Factor getFactor() {
		if (this._factor == null) {
			this._factor = (Factor)this._factorId.getEntity();
		}
		return this._factor;
	}

	/**
	 * Keeps the id in step with the cached entity.
	 */
	private void setFactor(Factor aValue) {
		this._factor = aValue;
		if (aValue == null) 
			this._factorId = null;
		else {
			this._factorId = aValue.getId();
		}
	}

	/**
	 * Leaves the entity cache untouched; the constructors call this only on a new object, whose
	 * cache is still null.
	 */
	private void setFactorId(Factor_Id anId) {
		this._factorId = anId;
	}

	public Factor_Id getFactorId() {
		return this._factorId;
	}

	/**
	 * Same lazy resolution as getFactor; requires _factorCharacteristicTypeId whenever no type is
	 * cached.
	 */
	public CharacteristicType getFactorCharacteristicType() {
		if (this._factorCharacteristicType == null) {
			this._factorCharacteristicType = (CharacteristicType)this._factorCharacteristicTypeId.getEntity();
		}
		return this._factorCharacteristicType;
	}

	private void setFactorCharacteristicType(CharacteristicType aValue) {
		this._factorCharacteristicType = aValue;
		if (aValue == null) 
			this._factorCharacteristicTypeId = null;
		else {
			this._factorCharacteristicTypeId = aValue.getId();
		}
	}

	private void setFactorCharacteristicTypeId(CharacteristicType_Id anId) {
		this._factorCharacteristicTypeId = anId;
	}

	public CharacteristicType_Id getFactorCharacteristicTypeId() {
		return this._factorCharacteristicTypeId;
	}

	public String getFactorCharacteristicValue() {
		return this._factorCharacteristicValue;
	}

	/**
	 * Validates against the 16-character limit and then upper-cases the result, so inputs abc and
	 * ABC store the same value; a null result stays null.
	 */
	private void setFactorCharacteristicValue(String value) {
		this._factorCharacteristicValue = validateAndFormatStringComponent("FACTOR_CHAR_VAL               ", value, 16, false);
		this._factorCharacteristicValue = (this._factorCharacteristicValue == null ? null : this._factorCharacteristicValue.toUpperCase());
	}

	public String getEntityName() {
		return "factorCharacteristicValue";
	}

	/**
	 * These names match the property fields declared in
	 * FactorCharacteristicValue.EntityProperties.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {"factorId", "factorCharacteristicTypeId"};
	}

	public String[] getSimpleProperties() {
		return new String[] {"factorCharacteristicValue"};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list on each call, so no key part is allowed to be null, and callers may
	 * change the list freely.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<FactorCharacteristicValue> getEntityInterface() {
		return FactorCharacteristicValue.class;
	}
}
