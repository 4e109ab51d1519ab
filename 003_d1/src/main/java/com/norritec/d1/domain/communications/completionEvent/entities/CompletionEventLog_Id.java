/*
 * Composite key of a completion event log: the parent completion event id plus a sequence number,
 * stored under the column keys COMPL_EVT_ID and SEQNO. It can be built from a parent entity, a
 * parent id or a column map, and toMap turns it back into that map. The parent entity is loaded
 * lazily from its id and then cached.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompletionEventLog_Id extends EntityCompositeId<CompletionEventLog> {

	/**
	 * Empty key built from the parent's NULL id and sequence zero.
	 */
	public static final CompletionEventLog_Id NULL = new CompletionEventLog_Id(CompletionEvent_Id.NULL, BigInteger.ZERO);

	/**
	 * Column keys in constructor order, filled once by the static block and returned by
	 * getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<>();

	static {
		constructorFields.add("COMPL_EVT_ID");
		constructorFields.add("SEQNO");
	}

	/**
	 * Transient, so Java serialization drops the cached parent and getCompletionEvent reloads it
	 * from the id afterwards.
	 */
	private transient CompletionEvent _completionEvent;

	private CompletionEvent_Id _completionEventId; 

	private BigInteger _sequence;

	@SuppressWarnings("unused")
	public CompletionEventLog_Id(CompletionEvent completionEvent, 
								BigInteger sequence) {

		setCompletionEvent(completionEvent);
		setSequence(sequence);
	}

	@SuppressWarnings("unused")
	public CompletionEventLog_Id(CompletionEvent_Id completionEventId, 
								BigInteger sequence) {

		setCompletionEventId(completionEventId);
		setSequence(sequence);
	}

	public CompletionEventLog_Id(Map<String, Object> valuePairs) {

		super(valuePairs);
		// Only COMPL_EVT_ID is copied into the parent's map. SEQNO must hold a BigInteger, or the
		// cast below throws ClassCastException.
		Map<String,Object> subMap = new HashMap<>();
		subMap.put("COMPL_EVT_ID", valuePairs.get("COMPL_EVT_ID"));
		setCompletionEventId(new CompletionEvent_Id(subMap));
		setSequence((BigInteger)valuePairs.get("SEQNO"));

	}
	
	@SuppressWarnings("unused")
	private CompletionEventLog_Id() {
		
	}
	
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		Map<String,Object> subMap = null;
		// With no parent id, the parent key value comes from CompletionEvent_Id.NULL, so the map
		// always has both keys; LinkedHashMap keeps COMPL_EVT_ID before SEQNO.
		if ( _completionEventId != null) {
			subMap = _completionEventId.toMap();
		}
		else {
			subMap = CompletionEvent_Id.NULL.toMap();
		}
		map.put("COMPL_EVT_ID",subMap.get("COMPL_EVT_ID"));

		map.put("SEQNO", _sequence);

		return map;
	}

	public CompletionEvent getCompletionEvent() {

		if (_completionEvent == null) {
			// Needs a parent id: an id built with a null parent or by the no-argument constructor
			// has none, and this line then throws NullPointerException.
			_completionEvent = _completionEventId.getEntity();
		}

		return _completionEvent;
	}

	private void setCompletionEvent(CompletionEvent aValue) {

		this._completionEvent = aValue;
		// Keeps the cached entity and its id in step; a null entity clears both.
		if (aValue == null) {
			this._completionEventId = null;
		}
		else {
			this._completionEventId = aValue.getId();
		}

	}

	private void setCompletionEventId(CompletionEvent_Id anId) {

		this._completionEventId = anId;
	}

	public CompletionEvent_Id getCompletionEventId() {

		return this._completionEventId;
	}

	public BigInteger getSequence() {

		return _sequence;
	}

	private void setSequence(BigInteger value) {

		_sequence = value;
	}

	/**
	 * Returns the name of the Entity that this id represents
	 */
	public String getEntityName() {

		return "completionEventLog";
	}

	/**
	 * Returns a String array with all many to one properties of this id.
	 */
	public String[] getManyToOneProperties() {

		return new String[] {
				"completionEventId"
		};
	}

	/**
	 * Returns a String array with all simple properties of this id.
	 */
	public String[] getSimpleProperties() {

		return new String[] {
				"sequence"
		};
	}
	
	@Override
	protected Collection<String> getConstructorFields() {
		return CompletionEventLog_Id.constructorFields;
	}


	/**
	 * Returns a list of all properties that allow a <code>null</code> value in
	 * at least one record.
	 */
	public List<String> getAllowedNullProperties() {

		// Returns a new empty list on each call, so no property of this key is allowed to be null.
		List<String> props = new ArrayList<>();
		
		return props;
	}

	/**
	 * Returns the business interface class for this Entity.
	 */
	public Class<CompletionEventLog> getEntityInterface() {

		return CompletionEventLog.class;
	}

}
