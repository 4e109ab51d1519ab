package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DynamicOptionLogParameter_Id extends
		EntityCompositeId<DynamicOptionLogParameter> {
	/**
	 * Marker for "no id": the parent's NULL id plus a zero sequence. It is passed as the
	 * placeholder when a new parameter is being set up.
	 */
	public final static DynamicOptionLogParameter_Id NULL = new DynamicOptionLogParameter_Id(
			DynamicOptionLog_Id.NULL, BigInteger.ZERO);

	/**
	 * Column names in the order the map constructor reads them. The first two form the parent
	 * log's key and PARM_SEQ is this entity's own sequence.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("DYN_OPT_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}

	private transient DynamicOptionLog _dynamicOptionLog;
	private DynamicOptionLog_Id _dynamicOptionLogId;
	private BigInteger _messageParameterSequence;

	/**
	 * Constructor that creates a composite id object given the unique id
	 * properties (fields) that identify a unique DynamicOptionLogParameter.
	 */
	public DynamicOptionLogParameter_Id(DynamicOptionLog dynamicOptionLog,
			BigInteger messageParameterSequence) {
		setDynamicOptionLog(dynamicOptionLog);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * Constructor that creates a composite id object given the unique id
	 * properties (fields) that identify a unique DynamicOptionLogParameter.
	 */
	public DynamicOptionLogParameter_Id(DynamicOptionLog_Id dynamicOptionLogId,
			BigInteger messageParameterSequence) {
		setDynamicOptionLogId(dynamicOptionLogId);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * Builds an instance from a Map of column names to key values.
	 */
	public DynamicOptionLogParameter_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		// The parent id is built only from DYN_OPT_ID and SEQNO, so those two are copied into a
		// separate map. A key missing from valuePairs puts null into the sub-map.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("DYN_OPT_ID", valuePairs.get("DYN_OPT_ID"));
		subMap.put("SEQNO", valuePairs.get("SEQNO"));
		setDynamicOptionLogId(new DynamicOptionLog_Id(subMap));
		// A PARM_SEQ value that is not a BigInteger fails the cast. A missing key leaves the
		// sequence null.
		setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
	}

	/**
	 * This is the default constructor needed to make the compiled format
	 * complete.
	 */
	@SuppressWarnings("unused")
	private DynamicOptionLogParameter_Id() {
		super();
	}

	/**
	 * Presents the key fields of this id as a Map keyed by column name.
	 */
	@Override
	public Map<String, Object> toMap() {
		// Insertion order is kept, so the result lists DYN_OPT_ID, SEQNO, PARM_SEQ, the same order
		// as constructorFields.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		if (_dynamicOptionLogId != null) {
			subMap = _dynamicOptionLogId.toMap();
		} else {
			// Without a parent id the NULL parent's values are used, so both parent columns are
			// always present in the map.
			subMap = DynamicOptionLog_Id.NULL.toMap();
		}
		// Add key value pairs
		map.put("DYN_OPT_ID", subMap.get("DYN_OPT_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));
		map.put("PARM_SEQ", _messageParameterSequence);

		return map;
	}

	@SuppressWarnings("all")
	public DynamicOptionLog getDynamicOptionLog() {

		// The parent entity is loaded from its id on first use and cached. The field is transient,
		// so after deserialisation it is loaded again.
		if (_dynamicOptionLog == null) {
			_dynamicOptionLog = (DynamicOptionLog) _dynamicOptionLogId.getEntity();
		}
		return _dynamicOptionLog;

	}

	/**
	 * Setting the entity also takes its id so the two stay in step. Null clears both.
	 */
	private void setDynamicOptionLog(DynamicOptionLog aValue) {
		_dynamicOptionLog = aValue;
		if (aValue == null) {
			_dynamicOptionLogId = null;
		} else {
			_dynamicOptionLogId = aValue.getId();
		}
	}

	/**
	 * Only the id is set here. The entity stays unloaded until getDynamicOptionLog asks for it.
	 */
	private void setDynamicOptionLogId(DynamicOptionLog_Id anId) {
		_dynamicOptionLogId = anId;
	}

	public DynamicOptionLog_Id getDynamicOptionLogId() {
		return _dynamicOptionLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	private void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	public String getEntityName() {
		return "dynamicOptionLogParameter";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "dynamicOptionLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

	/**
	 * Returns the column names used to build this id from a Map.
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns the properties that may have nulls for their values; none here.
	 */
	public List<String> getAllowedNullProperties() {
		// An empty list means no key property may be null.
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<DynamicOptionLogParameter> getEntityInterface() {
		return DynamicOptionLogParameter.class;
	}

}
