/*
 * Composite key for a dynamic option event log entry, made of the owning event's key plus a
 * BigInteger sequence. It can be built from a loaded event, from the event's key, or from a column
 * map keyed DYN_OPT_EVENT_ID and SEQNO, and toMap turns it back into that same two-column map. The
 * event entity itself is loaded lazily from its key on first request and then cached.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes" })
public class DynamicOptionEventLog_Id
	extends com.norritec.base.api.datatypes.EntityCompositeId<com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEventLog> {

	// Placeholder key pairing the event key's NULL constant with sequence zero.
	public final static DynamicOptionEventLog_Id NULL = new DynamicOptionEventLog_Id(DynamicOptionEvent_Id.NULL, BigInteger.ZERO);

	// Transient, so it is dropped on Java serialization; getDynamicOptionEvent refills it from the
	// key when next asked.
	private transient DynamicOptionEvent _dynamicOptionEvent;
	private DynamicOptionEvent_Id _dynamicOptionEventId;
	private BigInteger _sequence;

	// Column names listed in the same order toMap writes them.
	private static Collection<String> constructorFields;
	static {
		constructorFields = new ArrayList<String>();
		constructorFields.add("DYN_OPT_EVENT_ID");
		constructorFields.add("SEQNO");
	}

	public DynamicOptionEventLog_Id(DynamicOptionEvent dynamicOptionEvent, BigInteger sequence) {
		setDynamicOptionEvent(dynamicOptionEvent);
		setSequence(sequence);
	}

	public DynamicOptionEventLog_Id(DynamicOptionEvent_Id dynamicOptionEventId, BigInteger sequence) {
		setDynamicOptionEventId(dynamicOptionEventId);
		setSequence(sequence);
	}

	// Example: {DYN_OPT_EVENT_ID: e, SEQNO: 3} gives an event key built from the one-entry map
	// {DYN_OPT_EVENT_ID: e} and sequence 3. A SEQNO that is not a BigInteger throws
	// ClassCastException, and a missing one leaves the sequence null.
	public DynamicOptionEventLog_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("DYN_OPT_EVENT_ID", valuePairs.get("DYN_OPT_EVENT_ID"));
		this.setDynamicOptionEventId(new DynamicOptionEvent_Id(subMap));
		this.setSequence((BigInteger) valuePairs.get("SEQNO"));
	}

	private DynamicOptionEventLog_Id () {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// With no event key the column is still written, taking its value from the NULL event
		// key's map.
		if(_dynamicOptionEventId != null) {
			subMap = _dynamicOptionEventId.toMap();
		} else {
			subMap = DynamicOptionEvent_Id.NULL.toMap();
		}
		map.put("DYN_OPT_EVENT_ID", subMap.get("DYN_OPT_EVENT_ID"));
		map.put("SEQNO", _sequence);
		return map;
	}

	public DynamicOptionEvent getDynamicOptionEvent() {
		// Fetches the event through its key only once, then keeps it in the transient field.
		if(_dynamicOptionEvent == null) {
			_dynamicOptionEvent = (DynamicOptionEvent) _dynamicOptionEventId.getEntity();
		}
		return _dynamicOptionEvent;
	}

	// Keeps the entity and its key in step: a null event clears the key too.
	private void setDynamicOptionEvent(DynamicOptionEvent aValue) {
		_dynamicOptionEvent = aValue;
		if(aValue == null) {
			_dynamicOptionEventId = null;
		} else {
			_dynamicOptionEventId = aValue.getId();
		}
	}

	private void setDynamicOptionEventId(DynamicOptionEvent_Id anId) {
		_dynamicOptionEventId = anId;
	}

	public DynamicOptionEvent_Id getDynamicOptionEventId() {
		return _dynamicOptionEventId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "dynamicOptionEventLog";
	}

	public String[] getManyToOneProperties() {
		return new String[]{"dynamicOptionEventId", };
	}

	public String[] getSimpleProperties() {
		return new String[]{"sequence", };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	// Builds a new empty list on each call, so no property is named as allowed to be null.
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<DynamicOptionEventLog> getEntityInterface() {
		return DynamicOptionEventLog.class;
	}
}
