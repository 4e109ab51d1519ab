/*
 * Composite key of a dimension value: the key of its parent dimension combination plus a sequence
 * number within it. It is built from a parent entity, a parent id, or a map keyed by column name,
 * and toMap flattens it back to those three columns. The parent entity is cached in a transient
 * field and loaded from the parent id when first asked for.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DimensionValue_Id extends EntityCompositeId<DimensionValue> {
	/**
	 * Sentinel key that pairs the parent's NULL id with sequence zero.
	 */
	public final static DimensionValue_Id NULL
		= new DimensionValue_Id(
			DimensionCombination_Id.NULL
			, BigInteger.ZERO);

	/**
	 * Column names that the map constructor reads, handed to the base class by
	 * getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("SETT_UNIT_CD");
		constructorFields.add("DIM_COMB_SEQ_NO");
		constructorFields.add("DIM_SEQ_NO");
	}

	/**
	 * Transient, so it is dropped on serialization; getDimensionCombination then reloads it from
	 * _dimensionCombinationId.
	 */
	private transient DimensionCombination _dimensionCombination;
	private DimensionCombination_Id _dimensionCombinationId;
	private BigInteger _dimensionSeqNo;


	public DimensionValue_Id(DimensionCombination dimensionCombination
		, BigInteger dimensionSeqNo) {
		setDimensionCombination(dimensionCombination);
		setDimensionSeqNo(dimensionSeqNo);
	}

	public DimensionValue_Id(DimensionCombination_Id dimensionCombinationId
		, BigInteger dimensionSeqNo) {
		setDimensionCombinationId(dimensionCombinationId);
		setDimensionSeqNo(dimensionSeqNo);
	}

	/**
	 * The two parent columns are copied into a sub-map to build the parent id. DIM_SEQ_NO must
	 * already be a BigInteger, otherwise the cast throws ClassCastException. A missing key yields
	 * null.
	 */
	public DimensionValue_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("SETT_UNIT_CD", valuePairs.get("SETT_UNIT_CD"));
		subMap.put("DIM_COMB_SEQ_NO", valuePairs.get("DIM_COMB_SEQ_NO"));
		setDimensionCombinationId(new DimensionCombination_Id(subMap));
		setDimensionSeqNo((BigInteger)valuePairs.get("DIM_SEQ_NO"));
	}

	private DimensionValue_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the column order SETT_UNIT_CD, DIM_COMB_SEQ_NO, DIM_SEQ_NO.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// With no parent id, the two parent columns are taken from DimensionCombination_Id.NULL,
		// so the map always holds all three keys.
		if (_dimensionCombinationId != null) {
			subMap = _dimensionCombinationId.toMap();
		} else {
			subMap = DimensionCombination_Id.NULL.toMap();
		}
		map.put("SETT_UNIT_CD", subMap.get("SETT_UNIT_CD"));
		map.put("DIM_COMB_SEQ_NO", subMap.get("DIM_COMB_SEQ_NO"));
		map.put("DIM_SEQ_NO", _dimensionSeqNo);
		return map;
	}

	public DimensionCombination getDimensionCombination() {

		// Needs a non-null parent id whenever no entity is cached yet.
		if (_dimensionCombination == null) {
			_dimensionCombination = (DimensionCombination)_dimensionCombinationId.getEntity();
		}
		return _dimensionCombination;
	}

	private void setDimensionCombination(DimensionCombination aValue) {
		_dimensionCombination = aValue;

		// Keeps the parent id in step with the entity; a null entity clears both.
		if (aValue == null) {
			_dimensionCombinationId = null;
		} else {
			_dimensionCombinationId = aValue.getId();
		}
	}

	private void setDimensionCombinationId(DimensionCombination_Id anId) {
		_dimensionCombinationId = anId;
	}

	public DimensionCombination_Id getDimensionCombinationId() {
		return _dimensionCombinationId;
	}

	public BigInteger getDimensionSeqNo() {
		return _dimensionSeqNo;
	}

	private void setDimensionSeqNo(BigInteger value) {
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

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * An empty list: no key property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<>();
		return props;
	}

	public Class<DimensionValue> getEntityInterface() {
		return DimensionValue.class;
	}
}
