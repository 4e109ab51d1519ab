/*
 * Composite key for one parameter of a time-of-use map log, made of the parent log's key plus a
 * parameter sequence number. A key can be built from a parent entity, a parent key, or a flat
 * column map, and toMap flattens it back into the columns D1_TOU_MAP_ID, SEQNO and PARM_SEQ in
 * that order. The parent entity is cached and loaded from the parent key on first request. The
 * property-name methods describe the key's shape to the framework base class.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TimeOfUseMapLogParameter_Id extends EntityCompositeId<TimeOfUseMapLogParameter> {

	/**
	 * Sentinel key built from the parent log's NULL key and sequence zero; the persistent class
	 * passes it to privateSetAbstractDTOValuesMiddle when applying a DTO.
	 */
	public static final TimeOfUseMapLogParameter_Id NULL = new TimeOfUseMapLogParameter_Id(
			TimeOfUseMapLog_Id.NULL, BigInteger.ZERO);

	/**
	 * Column names used by the map constructor and returned by getConstructorFields; the first two
	 * belong to the parent log key and the third to this key's own sequence.
	 */
	private static Collection<String> constructorFields = new ArrayList<>();

	static {
		constructorFields.add("D1_TOU_MAP_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}

	/**
	 * Transient, so it is not serialized; after deserialization it is null and getTimeOfUseMapLog
	 * reloads it from the parent key.
	 */
	private transient TimeOfUseMapLog _timeOfUseMapLog;

	private TimeOfUseMapLog_Id _timeOfUseMapLogId;

	private BigInteger _messageParameterSequence;

	/**
	 * The parent key is taken from the given entity through setTimeOfUseMapLog, so a null entity
	 * leaves the parent key null.
	 */
	public TimeOfUseMapLogParameter_Id(TimeOfUseMapLog timeOfUseMapLog,
			BigInteger messageParameterSequence) {
		setTimeOfUseMapLog(timeOfUseMapLog);
		setMessageParameterSequence(messageParameterSequence);
	}

	public TimeOfUseMapLogParameter_Id(TimeOfUseMapLog_Id timeOfUseMapLogId,
			BigInteger messageParameterSequence) {
		setTimeOfUseMapLogId(timeOfUseMapLogId);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * Splits the flat map: the two parent columns go into a fresh sub-map for the parent key
	 * constructor, and PARM_SEQ must hold a BigInteger or the cast throws ClassCastException.
	 */
	public TimeOfUseMapLogParameter_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		Map<String, Object> subMap = new HashMap<>();

		subMap.put("D1_TOU_MAP_ID", valuePairs.get("D1_TOU_MAP_ID"));
		subMap.put("SEQNO", valuePairs.get("SEQNO"));

		setTimeOfUseMapLogId(new TimeOfUseMapLog_Id(subMap));
		setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
	}

	/**
	 * Please use public constructors
	 */
	private TimeOfUseMapLogParameter_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		Map<String, Object> subMap;

		// A missing parent key is written as the columns of the parent NULL key rather than as
		// nulls, so the ordered map always holds all three entries.
		if (_timeOfUseMapLogId != null) {
			subMap = _timeOfUseMapLogId.toMap();
		} else {
			subMap = TimeOfUseMapLog_Id.NULL.toMap();
		}

		map.put("D1_TOU_MAP_ID", subMap.get("D1_TOU_MAP_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));

		map.put("PARM_SEQ", _messageParameterSequence);

		return map;

	}

	/**
	 * Returns the related TimeOfUseMapLog entity.
	 */
	public TimeOfUseMapLog getTimeOfUseMapLog() {
		// Loads the parent only on the first call and reuses it afterwards; this needs a non-null
		// parent key.
		if (_timeOfUseMapLog == null) {
			_timeOfUseMapLog = (TimeOfUseMapLog) _timeOfUseMapLogId.getEntity();
		}
		return _timeOfUseMapLog;
	}

	/**
	 * Keeps the cached entity and the parent key in step, since the key is always taken from the
	 * entity passed in.
	 */
	private void setTimeOfUseMapLog(TimeOfUseMapLog aValue) {
		_timeOfUseMapLog = aValue;
		if (aValue == null) {
			_timeOfUseMapLogId = null;
		} else {
			_timeOfUseMapLogId = aValue.getId();
		}
	}

	private void setTimeOfUseMapLogId(TimeOfUseMapLog_Id anId) {
		_timeOfUseMapLogId = anId;
	}

	public TimeOfUseMapLog_Id getTimeOfUseMapLogId() {
		return _timeOfUseMapLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	private void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	public String getEntityName() {
		return "timeOfUseMapLogParameter";
	}

	/**
	 * @return a String array consisting of all many-to-one Id properties
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "timeOfUseMapLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

	/**
	 * Retrieve fields used in the constructors
	 * 
	 * @return returns names of fields used in the constructors
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list on each call, so no property is declared nullable.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<>();

		return props;
	}

	public Class<TimeOfUseMapLogParameter> getEntityInterface() {
		return TimeOfUseMapLogParameter.class;
	}

}
