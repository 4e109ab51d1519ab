/*
 * Composite key of a multi-variable factor value, made of a dimension combination, a
 * multi-variable factor and an effective date/time, which flattens to the four columns
 * SETT_UNIT_CD, DIM_COMB_SEQ_NO, MULTI_VAR_FACTOR_CD and EFF_DTTM. It can be built from the
 * referenced entities, from their ids, or from a column map, and toMap turns it back into that map
 * in the same column order. The ids are the stored state; the referenced entities are cached in
 * transient fields and loaded from the ids on first access. Only the constructors set the parts,
 * since every setter is private.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_Id;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id;

/**Generated
  */
public class MultiVariableFactorValue_Id extends com.norritec.base.api.datatypes.EntityCompositeId<MultiVariableFactorValue>{
	/**
	 * Null-object key built from the child keys' NULL values and a null date; the persistence
	 * class passes it in while copying DTO values.
	 */
	public static final MultiVariableFactorValue_Id NULL = new MultiVariableFactorValue_Id(com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_Id.NULL,com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id.NULL,(com.norritec.base.api.datatypes.DateTime) null);

	/**
	 * Column names in key order, shared by all instances and returned as is by
	 * getConstructorFields; the order matches the keys that toMap writes.
	 */
	private static java.util.Collection<String> constructorFields = new java.util.ArrayList<String>();
	static {

		constructorFields.add("SETT_UNIT_CD");

		constructorFields.add("DIM_COMB_SEQ_NO");

		constructorFields.add("MULTI_VAR_FACTOR_CD");

		constructorFields.add("EFF_DTTM");

	}

	/**
	 * Transient, so the entity cache is not serialized; the getter reloads it from the id after
	 * deserialization.
	 */
	private transient com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination _dimensionCombination;
	private com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_Id _dimensionCombinationId;
	private transient com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor _multiVariableFactorCode;
	private com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id _multiVariableFactorCodeId;
	private com.norritec.base.api.datatypes.DateTime _effectiveDateTime;

	/**
	 * Deriving the ids from the entities keeps both forms set; a null entity leaves its id null.
	 */
	public MultiVariableFactorValue_Id(com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination dimensionCombination,com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor multiVariableFactorCode,com.norritec.base.api.datatypes.DateTime effectiveDateTime) {
		this.setDimensionCombination(dimensionCombination);
		this.setMultiVariableFactorCode(multiVariableFactorCode);
		this.setEffectiveDateTime(effectiveDateTime);
	}

	/**
	 * Leaves the entity caches null, so the entities are loaded only when first asked for.
	 */
	public MultiVariableFactorValue_Id(com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_Id dimensionCombination,com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id multiVariableFactorCode,com.norritec.base.api.datatypes.DateTime effectiveDateTime) {
		this.setDimensionCombinationId(dimensionCombination);
		this.setMultiVariableFactorCodeId(multiVariableFactorCode);
		this.setEffectiveDateTime(effectiveDateTime);
	}

	/**
	 * Splits the flat map by column: for example SETT_UNIT_CD A, DIM_COMB_SEQ_NO 1,
	 * MULTI_VAR_FACTOR_CD F and EFF_DTTM t yield a dimension combination id from {A, 1}, a factor
	 * id from {F} and the date t. An absent key becomes a null entry in its sub-map, and an
	 * EFF_DTTM value that is not a DateTime throws ClassCastException.
	 */
	public MultiVariableFactorValue_Id(java.util.Map<String, Object> valuePairs) {
		super(valuePairs);
		java.util.Map<String, Object> subMap;
		subMap = new java.util.HashMap<String, Object>(); 
		subMap.put("SETT_UNIT_CD", valuePairs.get("SETT_UNIT_CD"));
		subMap.put("DIM_COMB_SEQ_NO", valuePairs.get("DIM_COMB_SEQ_NO"));
		this.setDimensionCombinationId(new com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_Id(subMap));
		subMap = new java.util.HashMap<String, Object>(); 
		subMap.put("MULTI_VAR_FACTOR_CD", valuePairs.get("MULTI_VAR_FACTOR_CD"));
		this.setMultiVariableFactorCodeId(new com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id(subMap));
		this.setEffectiveDateTime((com.norritec.base.api.datatypes.DateTime) valuePairs.get("EFF_DTTM"));
	}

	/**Does not do initialization.
	  */
	private MultiVariableFactorValue_Id() {
	}

	@Override
	public java.util.Map<String,Object> toMap () {
		// The LinkedHashMap keeps the column order the same as in constructorFields.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
		java.util.Map<String, Object> subMap;
		if (_dimensionCombinationId != null) {
		subMap = _dimensionCombinationId.toMap();
		}
		else {
		// A missing child id is written as the NULL id's columns, so the map always holds all four
		// keys.
		subMap = DimensionCombination_Id.NULL.toMap();
		}
		map.put("SETT_UNIT_CD", subMap.get("SETT_UNIT_CD"));
		map.put("DIM_COMB_SEQ_NO", subMap.get("DIM_COMB_SEQ_NO"));
		if (_multiVariableFactorCodeId != null) {
		subMap = _multiVariableFactorCodeId.toMap();
		}
		else {
		subMap = MultiVariableFactor_Id.NULL.toMap();
		}
		map.put("MULTI_VAR_FACTOR_CD", subMap.get("MULTI_VAR_FACTOR_CD"));
		// The date goes in unchanged, null included.
		map.put("EFF_DTTM", _effectiveDateTime);
		return map;
	}


	public com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination getDimensionCombination() {
		// Needs the id when nothing is cached; if both are null, this throws NullPointerException.
		if (_dimensionCombination ==null)
			_dimensionCombination = _dimensionCombinationId.getEntity();
		return _dimensionCombination;
	}

	private void setDimensionCombination(com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination aValue){
		_dimensionCombination = aValue;
		if (aValue == null)
			this._dimensionCombinationId = null;
		else
			this._dimensionCombinationId = aValue.getId();
	}

	private void setDimensionCombinationId(com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_Id anId) {
		_dimensionCombinationId = anId;
	}

	public com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_Id getDimensionCombinationId() {
		return _dimensionCombinationId;
	}

	public com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor getMultiVariableFactorCode() {
		if (_multiVariableFactorCode ==null)
			_multiVariableFactorCode = _multiVariableFactorCodeId.getEntity();
		return _multiVariableFactorCode;
	}

	private void setMultiVariableFactorCode(com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor aValue){
		_multiVariableFactorCode = aValue;
		if (aValue == null)
			this._multiVariableFactorCodeId = null;
		else
			this._multiVariableFactorCodeId = aValue.getId();
	}

	private void setMultiVariableFactorCodeId(com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id anId) {
		_multiVariableFactorCodeId = anId;
	}

	public com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id getMultiVariableFactorCodeId() {
		return _multiVariableFactorCodeId;
	}

	public com.norritec.base.api.datatypes.DateTime getEffectiveDateTime() {
		return _effectiveDateTime;
	}

	private void setEffectiveDateTime(com.norritec.base.api.datatypes.DateTime value) {
		this._effectiveDateTime = value;
	}	

	public String getEntityName() {
		return "multiVariableFactorValue";
	}

	public String[] getManyToOneProperties() {
		// Names the two id properties that point at other entities; the date is listed separately
		// as a simple property.
		return new String[] {"dimensionCombinationId","multiVariableFactorCodeId"};
	}

	public String[] getSimpleProperties() {
		return new String[] {"effectiveDateTime"};
	}

	protected java.util.Collection<String> getConstructorFields() {
		return constructorFields;
	}

	@SuppressWarnings({"unchecked"})
	public java.util.List<String> getAllowedNullProperties(){
	   // Returns a new empty list on each call, so no property name is listed.
	   java.util.List<String> props = new java.util.ArrayList<String>();
	   return props;
	}

	public Class<MultiVariableFactorValue> getEntityInterface(){
	   return MultiVariableFactorValue.class;
	}
}
