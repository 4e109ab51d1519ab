/*
 * Composite key for one child row, made of its parent's ConsumptionExtractType_Id and a BigInteger
 * sequence. It can be built from the parent entity, from the parent id, or from a column map keyed
 * CONS_EXT_TYPE_CD and SEQ_NUM. toMap turns it back into those same two columns. The parent entity
 * is cached on the side and loaded from the parent id the first time getConsumptionExtractType is
 * called.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConsumptionExtractTypeUsType_Id
		extends
		EntityCompositeId<ConsumptionExtractTypeUsType> {
	/**
	 * Placeholder key: the parent's NULL id with sequence zero. ConsumptionExtractTypeUsType_Per
	 * passes it as the NULL id when a record is being added.
	 */
	public final static ConsumptionExtractTypeUsType_Id NULL = new ConsumptionExtractTypeUsType_Id(
			ConsumptionExtractType_Id.NULL, BigInteger.ZERO);
	/**
	 * The column names this key is built from, in the same order the map constructor reads them
	 * and toMap writes them.
	 */
	private static Collection<String> constructorFields = new ArrayList<>();
	static {
		constructorFields.add("CONS_EXT_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}
	/**
	 * Transient, so it is not serialized with the key; getConsumptionExtractType reloads it from
	 * _consumptionExtractTypeId.
	 */
	private transient ConsumptionExtractType _consumptionExtractType;

	private ConsumptionExtractType_Id _consumptionExtractTypeId;
	private BigInteger _sequence;

	public ConsumptionExtractTypeUsType_Id(
			ConsumptionExtractType consumptionExtractType,
			BigInteger sequence) {
		setConsumptionExtractType(consumptionExtractType);
		setSequence(sequence);
	}

	public ConsumptionExtractTypeUsType_Id(
			ConsumptionExtractType_Id consumptionExtractTypeId,
			BigInteger sequence) {
		setConsumptionExtractTypeId(consumptionExtractTypeId);
		setSequence(sequence);
	}

	public ConsumptionExtractTypeUsType_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// Only the parent's key column is copied into the sub-map, so the parent id is built from
		// that one column. A missing SEQ_NUM leaves the sequence null.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("CONS_EXT_TYPE_CD", valuePairs.get("CONS_EXT_TYPE_CD"));
		setConsumptionExtractTypeId(new ConsumptionExtractType_Id(subMap));
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private ConsumptionExtractTypeUsType_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		Map<String, Object> subMap;
		// With no parent id, the parent column comes from the NULL parent key, so the map always
		// has both entries.
		if (_consumptionExtractTypeId != null) {
			subMap = _consumptionExtractTypeId.toMap();
		} else {
			subMap = ConsumptionExtractType_Id.NULL.toMap();
		}
		map.put("CONS_EXT_TYPE_CD", subMap.get("CONS_EXT_TYPE_CD"));
		map.put("SEQ_NUM", _sequence);
		return map;
	}

	public ConsumptionExtractType getConsumptionExtractType() {
		// Loads the parent once and reuses it after that. When no entity is cached, a parent id
		// must be set.
		if (_consumptionExtractType == null) {
			_consumptionExtractType = (ConsumptionExtractType) _consumptionExtractTypeId
					.getEntity();
		}
		return _consumptionExtractType;
	}

	private void setConsumptionExtractType(
			ConsumptionExtractType aValue) {
		// The entity and its id are set together so the two stay in step. A null entity also
		// clears the id.
		_consumptionExtractType = aValue;
		if (aValue == null) {
			_consumptionExtractTypeId = null;
		} else {
			_consumptionExtractTypeId = aValue.getId();
		}
	}

	private void setConsumptionExtractTypeId(
			ConsumptionExtractType_Id anId) {
		_consumptionExtractTypeId = anId;
	}

	public ConsumptionExtractType_Id getConsumptionExtractTypeId() {
		return _consumptionExtractTypeId;

	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "consumptionExtractTypeUsType";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "consumptionExtractTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// Returns an empty list, so none of this key's properties are allowed to be null.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<ConsumptionExtractTypeUsType> getEntityInterface() {
		return ConsumptionExtractTypeUsType.class;
	}
}
