/*
 * Composite key of a settlement unit dimension, made of the parent settlement unit and a dimension
 * sequence number and mapped to SETT_UNIT_CD and DIM_SEQ_NO. It can be built from the parent
 * entity, from the parent's id or from a column-to-value map, and toMap turns it back into such a
 * map. The parent entity is cached and resolved lazily from the stored parent id.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({ "rawtypes", "unchecked", "serial" })
public class SettlementUnitDimension_Id extends EntityCompositeId<SettlementUnitDimension> {

	// Shared empty key, made of the parent's NULL id with sequence zero. The change handler treats
	// this as a key not yet numbered.
	public static final SettlementUnitDimension_Id NULL = new SettlementUnitDimension_Id(SettlementUnit_Id.NULL, BigInteger.ZERO);

	// Static and filled once by the block below, in the same order that toMap writes its keys.
	private static Collection<String> constructorFields = new ArrayList<String>(); //a list of all key columns this id is composed of

	static {
		constructorFields.add("SETT_UNIT_CD");		
		constructorFields.add("DIM_SEQ_NO");		
	}
	// Marked transient; getSettlementUnit fills it from the parent id whenever it is empty.
	private transient SettlementUnit _settlementUnit;
	private SettlementUnit_Id _settlementUnitId;
	private BigInteger _dimensionSeqNo;

	public SettlementUnitDimension_Id(SettlementUnit settlementUnit, BigInteger dimensionSeqNo) {
		setSettlementUnit(settlementUnit);
		setDimensionSeqNo(dimensionSeqNo);
	}
	public SettlementUnitDimension_Id(SettlementUnit_Id settlementUnitId, BigInteger dimensionSeqNo) {
		setSettlementUnitId(settlementUnitId);
		setDimensionSeqNo(dimensionSeqNo);
	}	
	public SettlementUnitDimension_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		// Only the parent's key column is copied into a fresh map for the parent id. For example,
		// {SETT_UNIT_CD=X, DIM_SEQ_NO=3} gives a parent id built from {SETT_UNIT_CD=X} and
		// sequence 3.
		subMap.put("SETT_UNIT_CD", valuePairs.get("SETT_UNIT_CD"));				
		setSettlementUnitId(new SettlementUnit_Id(subMap));
		setDimensionSeqNo((BigInteger) valuePairs.get("DIM_SEQ_NO"));
	}
	private SettlementUnitDimension_Id(){}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;		
		// A missing parent id falls back to the NULL parent id's map, so the SETT_UNIT_CD entry is
		// still written.
		if(_settlementUnitId != null) {
			subMap = _settlementUnitId.toMap();
		} else {
			subMap = SettlementUnit_Id.NULL.toMap();
		}
		map.put("SETT_UNIT_CD", subMap.get("SETT_UNIT_CD"));		
		map.put("DIM_SEQ_NO", _dimensionSeqNo);
		return map;
	}

	public SettlementUnit getSettlementUnit() {
		// Keys built from a parent id hold no entity until this first call loads it.
		if (_settlementUnit == null) {
			_settlementUnit = (SettlementUnit) _settlementUnitId.getEntity();
		}
		return _settlementUnit;
	}
	private void setSettlementUnit(SettlementUnit aValue) {
		_settlementUnit = aValue;
		// Keeps the parent id in step with the entity. A null entity clears both.
		if (aValue==null) {
			_settlementUnitId=null;
		}
		else {
			_settlementUnitId=aValue.getId();
		}
	}
	private void setSettlementUnitId(SettlementUnit_Id anId) {
		_settlementUnitId = anId;
	}
	public SettlementUnit_Id getSettlementUnitId() {
		return _settlementUnitId;
	}
	public BigInteger getDimensionSeqNo() {
		return _dimensionSeqNo;
	}
	private void setDimensionSeqNo(BigInteger value) {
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
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}	
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}
	public Class<SettlementUnitDimension> getEntityInterface() {
		return SettlementUnitDimension.class;
	}
	
}
