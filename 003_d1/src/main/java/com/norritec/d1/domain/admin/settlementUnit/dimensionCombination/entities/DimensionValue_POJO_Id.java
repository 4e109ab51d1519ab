/*
 * Plain key object for the Hibernate-mapped dimension value: a parent dimension combination POJO,
 * its id, and a sequence number. Setting the parent POJO also derives the parent id from it.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class DimensionValue_POJO_Id extends HibernatePOJOCompositeId {
	private DimensionCombination_POJO  _dimensionCombination;
	private DimensionCombination_POJO_Id _dimensionCombinationId;
	private BigInteger _dimensionSeqNo;


	public DimensionValue_POJO_Id() {
	}


	public DimensionCombination_POJO  getDimensionCombination() {
		return _dimensionCombination;
	}

	/**
	 * A null parent clears the parent id; otherwise the id is copied from the POJO, so the two
	 * stay in step.
	 */
	protected void setDimensionCombination(DimensionCombination_POJO  aValue) {
		_dimensionCombination = aValue;

		if (aValue == null) {
			_dimensionCombinationId = null;
		} else {
			_dimensionCombinationId = aValue.getId();
		}
	}

	/**
	 * Sets only the id and leaves any cached parent POJO untouched.
	 */
	protected void setDimensionCombinationId(DimensionCombination_POJO_Id anId) {
		_dimensionCombinationId = anId;
	}

	public DimensionCombination_POJO_Id getDimensionCombinationId() {
		return _dimensionCombinationId;
	}

	public BigInteger getDimensionSeqNo() {
		return _dimensionSeqNo;
	}

	protected void setDimensionSeqNo(BigInteger value) {
		_dimensionSeqNo = value;
	}

	public String getEntityName() {
		return "dimensionValue";
	}

	public String[] getManyToOneProperties() {
		return new String[] {"dimensionCombinationId"};
	}

	public String[] getSimpleProperties() {
		return new String[] {"dimensionSeqNo"};
	}

}
