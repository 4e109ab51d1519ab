/*
 * Composite key of the bean form, with the same three parts as the entity key but in POJO types.
 * Unlike the entity key it declares no constructor, has no map support and does no lazy loading:
 * each getter returns what its protected setter stored. Its entity name and property lists match
 * those of the entity key.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class MultiVariableFactorValue_POJO_Id extends HibernatePOJOCompositeId {

	/**
	 * The referenced POJO is kept next to its id; the getter returns it as stored, so it may be
	 * null even when the id is set.
	 */
	private com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_POJO _dimensionCombination;
	private com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_POJO_Id _dimensionCombinationId;
	private com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_POJO _multiVariableFactorCode;
	private com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_POJO_Id _multiVariableFactorCodeId;
	private DateTime _effectiveDateTime;

	public com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_POJO getDimensionCombination() {
		return _dimensionCombination;
	}

	/**
	 * Keeps the id in step with the POJO: null clears both, otherwise the id comes from the POJO's
	 * getId.
	 */
	protected void setDimensionCombination(com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_POJO aValue){
		_dimensionCombination = aValue;
		if (aValue == null)
			this._dimensionCombinationId = null;
		else
			this._dimensionCombinationId = aValue.getId();
	}

	/**
	 * Sets only the id and leaves the stored POJO as it was, so the two can disagree.
	 */
	protected void setDimensionCombinationId(com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_POJO_Id anId) {
		_dimensionCombinationId = anId;
	}

	public com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination_POJO_Id getDimensionCombinationId() {
		return _dimensionCombinationId;
	}

	public com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_POJO getMultiVariableFactorCode() {
		return _multiVariableFactorCode;
	}

	protected void setMultiVariableFactorCode(com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_POJO aValue){
		_multiVariableFactorCode = aValue;
		if (aValue == null)
			this._multiVariableFactorCodeId = null;
		else
			this._multiVariableFactorCodeId = aValue.getId();
	}

	/**
	 * As with the dimension combination, the id setter leaves the POJO field untouched.
	 */
	protected void setMultiVariableFactorCodeId(com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_POJO_Id anId) {
		_multiVariableFactorCodeId = anId;
	}

	public com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_POJO_Id getMultiVariableFactorCodeId() {
		return _multiVariableFactorCodeId;
	}

	public DateTime getEffectiveDateTime() {
		return _effectiveDateTime;
	}

	protected void setEffectiveDateTime(DateTime value) {
		this._effectiveDateTime = value;
	}	

	/**
	 * Uses the same entity name and property lists as the entity key.
	 */
	public String getEntityName() {
		return "multiVariableFactorValue";
	}

	public String[] getManyToOneProperties() {
		return new String[] {"dimensionCombinationId","multiVariableFactorCodeId"};
	}

	public String[] getSimpleProperties() {
		return new String[] {"effectiveDateTime"};
	}

}
