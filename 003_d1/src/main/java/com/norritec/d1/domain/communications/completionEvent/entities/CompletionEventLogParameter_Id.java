/*
 * Holds the composite key of a parameter: the parent log's id plus a BigInteger sequence. It can
 * be built from a parent entity, a parent id or a map of column names to values, and toMap writes
 * COMPL_EVT_ID, SEQNO and PARM_SEQ back in that order. The parent entity sits in a transient field
 * and is loaded from the parent id on first access.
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

/**
 * Entity Id for entity CompletionEventLogParameter
 */
public class CompletionEventLogParameter_Id
	extends EntityCompositeId< CompletionEventLogParameter > {
	/**
	 * The NULL key pairs the parent's NULL id with sequence zero.
	 */
	public static final CompletionEventLogParameter_Id NULL = new CompletionEventLogParameter_Id( CompletionEventLog_Id.NULL, BigInteger.ZERO );
	/**
	 * The column names the map constructor reads, the two parent columns then PARM_SEQ; the base
	 * class gets them through getConstructorFields.
	 */
	private static Collection< String > constructorFields = new ArrayList< String >();
	
	static {
		constructorFields.add( "COMPL_EVT_ID" );
		constructorFields.add( "SEQNO" );
		constructorFields.add( "PARM_SEQ" );
		
	}
	
	public CompletionEventLogParameter_Id( CompletionEventLog completionEventLog, BigInteger messageParameterSequence ) {
		setCompletionEventLog( completionEventLog );
		setMessageParameterSequence( messageParameterSequence );
	}
	public CompletionEventLogParameter_Id( CompletionEventLog_Id completionEventLogId, BigInteger messageParameterSequence ) {
		setCompletionEventLogId( completionEventLogId );
		setMessageParameterSequence( messageParameterSequence );
	}
	// Constructor from column name / value pairs.
	public CompletionEventLogParameter_Id( Map< String, Object > valuePairs ) {
		super(valuePairs);
		Map< String, Object > subMap = new HashMap< String, Object >();
		subMap.put( "COMPL_EVT_ID", valuePairs.get( "COMPL_EVT_ID" ) );
		subMap.put( "SEQNO", valuePairs.get( "SEQNO" ) );
		setCompletionEventLogId( new CompletionEventLog_Id(subMap) );
		setMessageParameterSequence( (BigInteger) valuePairs.get( "PARM_SEQ" ) );
		
	}
	private CompletionEventLogParameter_Id() {
	}
	
	
	public Map< String, Object > toMap() {
		Map< String, Object > map = new LinkedHashMap< String, Object >();
		Map< String, Object > subMap;
		// With no parent id the columns of CompletionEventLog_Id.NULL stand in, so the map gets
		// all three keys either way.
		if (_completionEventLogId != null) {
			subMap = _completionEventLogId.toMap();
		} else {
			subMap = CompletionEventLog_Id.NULL.toMap();
		}
		map.put( "COMPL_EVT_ID", subMap.get( "COMPL_EVT_ID" ) );
		map.put( "SEQNO", subMap.get( "SEQNO" ) );
		map.put( "PARM_SEQ", _messageParameterSequence );
		return map;
	}
	
	
	/**
	 * Transient, so it is not serialized; after deserialization it is null until
	 * getCompletionEventLog reloads it from the id.
	 */
	private transient CompletionEventLog _completionEventLog;
	private CompletionEventLog_Id _completionEventLogId;
	
	public CompletionEventLog getCompletionEventLog() {
		// Loads the parent from its id on first call, which needs a non-null parent id when no
		// entity is cached.
		if (_completionEventLog == null) {
			_completionEventLog = (CompletionEventLog) _completionEventLogId.getEntity();
		}
		
		return _completionEventLog;
	}
	
	private void setCompletionEventLog( CompletionEventLog aValue ) {
		this._completionEventLog = aValue;
		if (aValue == null) {
			_completionEventLogId = null;
		} else {
			// Keeps the parent id in step with the entity, so toMap and getCompletionEventLogId
			// work from the id alone.
			_completionEventLogId = aValue.getId();
		}
	}
	
	private void setCompletionEventLogId( CompletionEventLog_Id anId ) {
		this._completionEventLogId = anId;
	}
	
	public CompletionEventLog_Id getCompletionEventLogId() {
		return _completionEventLogId;
	}
	
	private BigInteger _messageParameterSequence;
	
	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}
	
	
	private void setMessageParameterSequence( BigInteger value ) {
		_messageParameterSequence = value;
	}
	
	
	
	public String getEntityName() {
		return "completionEventLogParameter";
	}
	
	public String[] getManyToOneProperties() {
		return new String[]{ "completionEventLogId" };
	}
	
	public String[] getSimpleProperties() {
		return new String[]{ "messageParameterSequence" };
	}
	
	protected Collection< String > getConstructorFields() {
		return constructorFields;
	}
	
	/**
	 * Returns a fresh, empty list on each call: no key property is allowed to be null.
	 */
	public List< String > getAllowedNullProperties() {
		List< String > props = new ArrayList< String >();
		return props;
	}
	
	
	public Class< CompletionEventLogParameter > getEntityInterface() {
		return CompletionEventLogParameter.class;
	}
}
