/*
 * Holds the two-part key of the Hibernate data object: a settlement unit and a multi-variable
 * factor, each kept both as its data object and as that object's id. Setting an object also sets
 * its id from the object's getId(), or clears the id on null. Setting an id alone leaves the
 * stored object as it was. The entity name and property names match those used by
 * ValidMultiVariableFactor_Id.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_POJO;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_POJO_Id;

/**
 * For information, see comments in abstract class.
 */
public class ValidMultiVariableFactor_POJO_Id extends HibernatePOJOCompositeId {
	
	private SettlementUnit_POJO _settlementUnit;
	private SettlementUnit_POJO_Id _settlementUnitId;
	public SettlementUnit_POJO getSettlementUnit() {
		return this._settlementUnit;
	}
	/**
	 * Keeps object and id in step: null clears both, otherwise the id is read from the object and
	 * cast to the key type.
	 */
	protected void setSettlementUnit(SettlementUnit_POJO aValue) {
		this._settlementUnit = aValue;
		if (aValue == null)
			{
			this._settlementUnitId = null;
			}
		else
			{
			this._settlementUnitId = (SettlementUnit_POJO_Id)aValue.getId();
			}
	}
	/**
	 * Sets only the id; the stored settlement unit object is left untouched.
	 */
	protected void setSettlementUnitId(SettlementUnit_POJO_Id anId) {
		this._settlementUnitId = anId;
	}
	public SettlementUnit_POJO_Id getSettlementUnitId() {
		return this._settlementUnitId;
	}
	
	private MultiVariableFactor_POJO _multiVariableFactorCode;
	private MultiVariableFactor_POJO_Id _multiVariableFactorCodeId;
	public MultiVariableFactor_POJO getMultiVariableFactorCode() {
		return this._multiVariableFactorCode;
	}
	/**
	 * Same pairing as setSettlementUnit: null clears both fields, otherwise the id comes from the
	 * object.
	 */
	protected void setMultiVariableFactorCode(MultiVariableFactor_POJO aValue) {
		this._multiVariableFactorCode = aValue;
		if (aValue == null)
			{
			this._multiVariableFactorCodeId = null;
			}
		else
			{
			this._multiVariableFactorCodeId = (MultiVariableFactor_POJO_Id)aValue.getId();
			}
	}
	protected void setMultiVariableFactorCodeId(MultiVariableFactor_POJO_Id anId) {
		this._multiVariableFactorCodeId = anId;
	}
	public MultiVariableFactor_POJO_Id getMultiVariableFactorCodeId() {
		return this._multiVariableFactorCodeId;
	}
	
	public String getEntityName() {
		return "validMultiVariableFactor";  
	}
	/**
	 * Names match the reference properties settlementUnitId and multiVariableFactorCodeId in
	 * ValidMultiVariableFactor.EntityProperties.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{"settlementUnitId", "multiVariableFactorCodeId"};
	}
	/**
	 * Empty because both key parts are references with no plain values.
	 */
	public String[] getSimpleProperties() {
		return new String[0];
	}
}
