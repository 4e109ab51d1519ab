package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * For information, see comments in base class
 */
public class ValidMultiVariableFactor_Id extends EntityCompositeId<ValidMultiVariableFactor> {
	/**
	 * Both parts are the NULL ids of the referenced entities. A DTO carrying this id is treated as
	 * an add.
	 */
	public static final ValidMultiVariableFactor_Id NULL = new ValidMultiVariableFactor_Id(SettlementUnit_Id.NULL, MultiVariableFactor_Id.NULL);
	
	
	/**
	 * Keeps the passed entities cached, so the getters return them without a lookup.
	 */
	public ValidMultiVariableFactor_Id(SettlementUnit settlementUnit, MultiVariableFactor multiVariableFactorCode) {
		setSettlementUnit(settlementUnit);
		setMultiVariableFactorCode(multiVariableFactorCode);
		
	}
	/**
	 * Stores only the ids. The entities are loaded on first get.
	 */
	public ValidMultiVariableFactor_Id(SettlementUnit_Id settlementUnitIdValue, MultiVariableFactor_Id multiVariableFactorCodeIdValue) {
		setSettlementUnitId(settlementUnitIdValue);
		setMultiVariableFactorCodeId(multiVariableFactorCodeIdValue);
		
	}
			
	/**
	 * This constructor is used by the iterator support. Parameter map must have values for
	 * exactly the property names as defined in {@link ValidMultiVariableFactor_Id#getConstructorFields()}.
	 * 
	 * @param valuePairs map containing key value pairs
	 */
	public ValidMultiVariableFactor_Id(java.util.Map<String, Object> valuePairs) {
		// Each part id gets its own one-entry map under its column name. For example,
		// {SETT_UNIT_CD: a, MULTI_VAR_FACTOR_CD: b} gives a SettlementUnit_Id built from
		// {SETT_UNIT_CD: a}.
		super(valuePairs);
		java.util.Map<String, Object> submap = null;
		submap = new HashMap();
		submap.put("SETT_UNIT_CD", valuePairs.get("SETT_UNIT_CD"));
		setSettlementUnitId(new SettlementUnit_Id(submap));
		submap = new HashMap();
		submap.put("MULTI_VAR_FACTOR_CD", valuePairs.get("MULTI_VAR_FACTOR_CD"));
		setMultiVariableFactorCodeId(new MultiVariableFactor_Id(submap));
		
	}
	/**
	 * Used internally. Do not use.
	 */
	private ValidMultiVariableFactor_Id() {
		
	}
	/**
	 * Used internally. Do not use.
	 */
	public java.util.Map<String, Object> toMap() {
		// LinkedHashMap keeps SETT_UNIT_CD before MULTI_VAR_FACTOR_CD, the same order as the
		// constructor fields.
		java.util.Map<String, Object> map = new java.util.LinkedHashMap();
		java.util.Map<String, Object> subMap = null;
		if (this._settlementUnitId != null) {
			subMap = this._settlementUnitId.toMap();
		}
		else {
			// A missing part is written as the NULL id's value, so the map always has both keys.
			subMap = SettlementUnit_Id.NULL.toMap();
		}
		map.put("SETT_UNIT_CD", subMap.get("SETT_UNIT_CD"));
		if (this._multiVariableFactorCodeId != null) {
			subMap = this._multiVariableFactorCodeId.toMap();
		}
		else {
			subMap = MultiVariableFactor_Id.NULL.toMap();
		}
		map.put("MULTI_VAR_FACTOR_CD", subMap.get("MULTI_VAR_FACTOR_CD"));
		return map;
	}
	
	/**
	* Used internally in the base class to populate its copy of the constructor fields.
	*/
	private static Collection<String> constructorFields;
	static 
	{
		// Names and order must match the keys read by the map constructor and written by toMap.
		constructorFields = new ArrayList(); 
		constructorFields.add("SETT_UNIT_CD");
		constructorFields.add("MULTI_VAR_FACTOR_CD");
	}

	
	/**
	 * Transient, so only the id is serialized. The entity is reloaded on first get after
	 * deserialization.
	 */
	private transient SettlementUnit _settlementUnit;
	private SettlementUnit_Id _settlementUnitId;
	public SettlementUnit getSettlementUnit() {
		if (this._settlementUnit == null)
			{
			// Loads on first call and caches the result for later calls.
			this._settlementUnit = (SettlementUnit) this._settlementUnitId.getEntity();
			}
		return this._settlementUnit;
	}
	private void setSettlementUnit(SettlementUnit aValue) {
		this._settlementUnit = aValue;
		if (aValue == null)
			{
			// A null entity also clears the id, keeping the pair consistent.
			this._settlementUnitId = null;
			}
		else
			{
			this._settlementUnitId = aValue.getId();
			}
	}
	private void setSettlementUnitId(SettlementUnit_Id anId) {
		this._settlementUnitId = anId;
	}
	/**
	 * Returns  foreign key part to the "previous" entity.
	 */
	public SettlementUnit_Id getSettlementUnitId() {
		return this._settlementUnitId;
	}
	
	private transient MultiVariableFactor _multiVariableFactorCode;
	private MultiVariableFactor_Id _multiVariableFactorCodeId;
	public MultiVariableFactor getMultiVariableFactorCode() {
		if (this._multiVariableFactorCode == null)
			{
			this._multiVariableFactorCode = (MultiVariableFactor) this._multiVariableFactorCodeId.getEntity();
			}
		return this._multiVariableFactorCode;
	}
	private void setMultiVariableFactorCode(MultiVariableFactor aValue) {
		this._multiVariableFactorCode = aValue;
		if (aValue == null)
			{
			this._multiVariableFactorCodeId = null;
			}
		else
			{
			this._multiVariableFactorCodeId = aValue.getId();
			}
	}
	private void setMultiVariableFactorCodeId(MultiVariableFactor_Id anId) {
		this._multiVariableFactorCodeId = anId;
	}
	/**
	 * Returns  foreign key part to the "previous" entity.
	 */
	public MultiVariableFactor_Id getMultiVariableFactorCodeId() {
		return this._multiVariableFactorCodeId;
	}
	
	/**
	 * Returns the entity name.
	 */
	public String getEntityName()
	{
		return "validMultiVariableFactor";	
	}
	
	/**
	 * Returns the MANYTOONE properties. 
	 * This is used by the
	 * Iterator code generated as an inner class.
	 */
	public String[] getManyToOneProperties()
	{
		return new String[]{"settlementUnitId", "multiVariableFactorCodeId"};	
	}

	/**
	 * Returns the SIMPLE properties. 
	 * This is used by the
	 * Iterator code generated as an inner class.
	 */
	public String[] getSimpleProperties()
	{
		// No simple properties: both key parts are references.
		return new String[0];	
	}

	
	/**
	 * This is used by the
	 * Iterator code generated as an inner class. User code would not call this method.
	 */
	@Override
	protected Collection<String> getConstructorFields()
	{
		return this.constructorFields;
	} 

	/**
	 * This is used by the implementation code generated. User code would not call this method.
	 */
	public java.util.List<String> getAllowedNullProperties()
	{
		// Empty: neither key part may be null.
		ArrayList<String> props = new ArrayList<String>();
	return props;
	}
	
	/**
	 * This is used by the Iterator code.
	 */
	public Class<ValidMultiVariableFactor> getEntityInterface()
	{
		return ValidMultiVariableFactor.class;
	}
	
	
}
