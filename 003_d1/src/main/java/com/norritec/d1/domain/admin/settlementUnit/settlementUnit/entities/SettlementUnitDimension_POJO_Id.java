/*
 * Key bean for the plain settlement unit dimension bean, holding the parent settlement unit bean,
 * that parent's id and the dimension sequence number. The setters are protected, so only
 * subclasses and this package can fill it. setSettlementUnit also copies the parent's id, or
 * clears it when given null.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class SettlementUnitDimension_POJO_Id extends HibernatePOJOCompositeId {

	private SettlementUnit_POJO _settlementUnit;
	private SettlementUnit_POJO_Id _settlementUnitId;
	private BigInteger _dimensionSeqNo;

	public SettlementUnit_POJO getSettlementUnit() {
		return _settlementUnit;
	}
	
	protected void setSettlementUnit(SettlementUnit_POJO aValue) {
		_settlementUnit = aValue;
		if (aValue==null) {
			_settlementUnitId=null;
		}
		else {
			_settlementUnitId=aValue.getId();
		}
	}
	
	/**
	 * Sets the id alone and leaves any stored parent bean unchanged.
	 */
	protected void setSettlementUnitId(SettlementUnit_POJO_Id anId) {
		_settlementUnitId = anId;
	}
	public SettlementUnit_POJO_Id getSettlementUnitId() {
		return _settlementUnitId;
	}

	public BigInteger getDimensionSeqNo() {
		return _dimensionSeqNo;
	}

	protected void setDimensionSeqNo(BigInteger value) {
		_dimensionSeqNo = value;
	}

	public String getEntityName() {
		return "settlementUnitDimension";
	}
	public String[] getManyToOneProperties() {
		return new String[] {"settlementUnitId"};  
	}
	public String[] getSimpleProperties() {
		return new String[] {"dimensionSeqNo"}; 
	}
}
