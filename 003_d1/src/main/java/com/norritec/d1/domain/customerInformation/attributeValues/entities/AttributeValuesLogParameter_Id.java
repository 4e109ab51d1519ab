/*
 * Composite key for one log-parameter entity, made of the owning log's key (itself two columns,
 * ATTR_VAL_ID and SEQNO) plus a parameter sequence number stored under PARM_SEQ. It can be built
 * from the owning log entity, from that log's key, or from a map of column names to values, and
 * toMap flattens it back into the same three column names. The owning log object is kept in a
 * transient field, so it stays out of Java serialization, and is loaded lazily from the log key on
 * first use.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttributeValuesLogParameter_Id extends EntityCompositeId<AttributeValuesLogParameter> {

	/**
	 * Placeholder key built from the log's NULL key and sequence zero; the entity's
	 * setAbstractDTOValues passes it on as the null id.
	 */
	public static final AttributeValuesLogParameter_Id NULL = new AttributeValuesLogParameter_Id(
			AttributeValuesLog_Id.NULL, BigInteger.ZERO);

	/**
	 * Column names the map constructor reads, returned by getConstructorFields; one list is shared
	 * by every instance and is filled once by the static block.
	 */
	private static Collection<String> constructorFields = new ArrayList<>();

	private transient AttributeValuesLog _attributeValuesLog;
	private AttributeValuesLog_Id _attributeValuesLogId;
	private BigInteger _messageParameterSequence;

	static {
		constructorFields.add("ATTR_VAL_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}

	/**
	 * Constructor
	 */
	public AttributeValuesLogParameter_Id(AttributeValuesLog attributeValuesLog,
			BigInteger messageParameterSequence) {
		// Setting the entity also records its id, so both the cached object and the log key come
		// from this one argument.
		setAttributeValuesLog(attributeValuesLog);
		setMessageParameterSequence(messageParameterSequence);

	}

	/**
	 * Constructor
	 */
	public AttributeValuesLogParameter_Id(AttributeValuesLog_Id attributeValuesLogId,
			BigInteger messageParameterSequence) {
		setAttributeValuesLogId(attributeValuesLogId);
		setMessageParameterSequence(messageParameterSequence);

	}

	/**
	 * Name-value pair constructor.
	 */
	public AttributeValuesLogParameter_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// Only the two log-key columns go into a sub-map, so the log key is built from its own
		// columns; for example, {ATTR_VAL_ID=a, SEQNO=1, PARM_SEQ=3} gives log key (a,1) and
		// sequence 3, and a missing column becomes a null entry.
		Map<String, Object> subMap = new HashMap<>();
		subMap.put("ATTR_VAL_ID", valuePairs.get("ATTR_VAL_ID"));
		subMap.put("SEQNO", valuePairs.get("SEQNO"));

		setAttributeValuesLogId(new AttributeValuesLog_Id(subMap));
		// The cast throws ClassCastException if PARM_SEQ holds a value that is not a BigInteger.
		setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));

	}

	/**
	 * The default constructor.
	 */
	private AttributeValuesLogParameter_Id() {
	}

	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the columns in the order ATTR_VAL_ID, SEQNO, PARM_SEQ, the same
		// order as the constructor field list.
		Map<String, Object> map = new LinkedHashMap<>();
		Map<String, Object> subMap;

		// Without a log key, the columns of the log's NULL key are used instead, so the map always
		// has all three entries.
		if (this._attributeValuesLogId != null) {
			subMap = this._attributeValuesLogId.toMap();
		} else {
			subMap = AttributeValuesLog_Id.NULL.toMap();
		}

		map.put("ATTR_VAL_ID", subMap.get("ATTR_VAL_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));
		map.put("PARM_SEQ", this._messageParameterSequence);

		return map;

	}

	/**
	 * Returns the value of the 'attribute values log' association.
	 */
	public AttributeValuesLog getAttributeValuesLog() {
		// The log is read from the key only on the first call and then cached; the key-only
		// constructors leave the cache empty until this call.
		if (_attributeValuesLog == null) {
			_attributeValuesLog = (AttributeValuesLog) _attributeValuesLogId.getEntity();
		}

		return _attributeValuesLog;
	}

	/**
	 * Sets the value of the 'attribute values log' association.
	 */
	private void setAttributeValuesLog(AttributeValuesLog aValue) {
		_attributeValuesLog = aValue;

		// A null entity clears the key as well, so the two fields never point to different logs.
		if (aValue == null) {
			_attributeValuesLogId = null;
		} else {
			_attributeValuesLogId = aValue.getId();
		}
	}

	/**
	 * Sets the 'attribute values log' association by id.
	 */
	private void setAttributeValuesLogId(AttributeValuesLog_Id anId) {
		_attributeValuesLogId = anId;
	}

	/**
	 * Returns the ID of the 'attribute values log' association.
	 */
	public AttributeValuesLog_Id getAttributeValuesLogId() {
		return _attributeValuesLogId;
	}

	/**
	 * Returns the value of the 'message parameter sequence' attribute.
	 */
	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	/**
	 * Sets the value of the 'message parameter sequence' attribute.
	 */
	private void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	/**
	 * This method returns the name of the entity
	 */
	public String getEntityName() {
		return "attributeValuesLogParameter";
	}

	/**
	 * Declares the log key as the many-to-one property; getSimpleProperties declares the sequence
	 * as the simple one. Both names match getters of this class.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "attributeValuesLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

	protected Collection<String> getConstructorFields() {
		return AttributeValuesLogParameter_Id.constructorFields;
	}

	/**
	 * Builds a new empty list on each call, so no property of this key is declared as allowed to
	 * be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<>();

		return props;
	}

	public Class<AttributeValuesLogParameter> getEntityInterface() {
		return AttributeValuesLogParameter.class;
	}
}
