/*
 * Composite key for one event-log parameter row: a parent DynamicOptionEventLog_Id plus a
 * BigInteger parameter sequence. It can be built from the parent entity, from the parent id, or
 * from a column map. toMap flattens it back into the DYN_OPT_EVENT_ID, SEQNO and PARM_SEQ keys, in
 * the same order as constructorFields. The parent entity is only a transient cache, which
 * getDynamicOptionEventLog fills from the parent id on first request.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DynamicOptionEventLogParameter_Id extends EntityCompositeId<DynamicOptionEventLogParameter> {

	/**
	 * Placeholder key made of the parent's NULL id and sequence zero; the persistent class passes
	 * it on when applying DTO values.
	 */
	public final static DynamicOptionEventLogParameter_Id NULL = new DynamicOptionEventLogParameter_Id(
			DynamicOptionEventLog_Id.NULL,
			BigInteger.ZERO);

	private static Collection<String> constructorFields = new ArrayList<String>();
    
    static{
	    constructorFields.add("DYN_OPT_EVENT_ID"); //$NON-NLS-1$
		constructorFields.add("SEQNO"); //$NON-NLS-1$
		constructorFields.add("PARM_SEQ"); //$NON-NLS-1$
	}

	/**
	 * Transient, so Java serialization drops it and getDynamicOptionEventLog reloads it from the
	 * parent id.
	 */
	private transient DynamicOptionEventLog _dynamicOptionEventLog;  
	private DynamicOptionEventLog_Id _dynamicOptionEventLogId;  
	private BigInteger _messageParameterSequence;  
	
	public DynamicOptionEventLogParameter_Id(DynamicOptionEventLog dynamicOptionEventLog, 
		BigInteger messageParameterSequence) {
		
		setDynamicOptionEventLog(dynamicOptionEventLog);
		setMessageParameterSequence(messageParameterSequence);
	}
	
	public DynamicOptionEventLogParameter_Id(DynamicOptionEventLog_Id dynamicOptionEventLogId, 
		BigInteger messageParameterSequence) {
		
		setDynamicOptionEventLogId(dynamicOptionEventLogId);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * Example: a map holding DYN_OPT_EVENT_ID, SEQNO and a PARM_SEQ of 2 gives a parent id built
	 * from the first two entries and a sequence of 2. PARM_SEQ must hold a BigInteger or null, or
	 * the cast throws.
	 */
	public DynamicOptionEventLogParameter_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		
  		Map<String, Object> subMap;
  				

		subMap = new HashMap<String, Object>();
		subMap.put("DYN_OPT_EVENT_ID", valuePairs.get("DYN_OPT_EVENT_ID"));
		subMap.put("SEQNO", valuePairs.get("SEQNO"));
		setDynamicOptionEventLogId(
			new DynamicOptionEventLog_Id(subMap)); 

		
		setMessageParameterSequence(
			(BigInteger)
			valuePairs.get("PARM_SEQ")); 
	}
	
	private DynamicOptionEventLogParameter_Id() {}
	
	/**
	 * When no parent id is set, the parent columns come from the NULL parent id's map, so both
	 * parent keys are present in every result.
	 */
	public Map<String,Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		
		if (_dynamicOptionEventLogId != null) {
			subMap = _dynamicOptionEventLogId.toMap();
		} else {
	 		subMap = DynamicOptionEventLog_Id.NULL.toMap();
		}
		map.put("DYN_OPT_EVENT_ID", subMap.get("DYN_OPT_EVENT_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));
		
		map.put("PARM_SEQ", _messageParameterSequence); 
		
		return map;
	}

	public DynamicOptionEventLog getDynamicOptionEventLog() {
		
		if (_dynamicOptionEventLog == null) {
			_dynamicOptionEventLog = (DynamicOptionEventLog) _dynamicOptionEventLogId.getEntity();
		}
		return _dynamicOptionEventLog;
	}

	/**
	 * Keeps the cached entity and the parent id in step, so a null entity clears the id as well.
	 */
	private void setDynamicOptionEventLog(DynamicOptionEventLog aValue) {
		
		_dynamicOptionEventLog = aValue;
		if (aValue == null) {
			_dynamicOptionEventLogId = null;
		} else {
			_dynamicOptionEventLogId = aValue.getId();
		}
	}


	/**
	 * Changes only the id. The constructors that call it start with an empty entity cache, so
	 * getDynamicOptionEventLog loads the matching entity later.
	 */
	private void setDynamicOptionEventLogId(DynamicOptionEventLog_Id anId) {
		
		_dynamicOptionEventLogId = anId;
	}


	public DynamicOptionEventLog_Id getDynamicOptionEventLogId() {
		return _dynamicOptionEventLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	private void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	public String getEntityName() {
		return "dynamicOptionEventLogParameter"; //$NON-NLS-1$
	}

	public String[] getManyToOneProperties() {
		return new String[] { "dynamicOptionEventLogId" }; //$NON-NLS-1$
	}

 	public String[] getSimpleProperties() {
 		return new String[] { "messageParameterSequence" }; //$NON-NLS-1$
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	
	/**
	 * Builds a new empty list on each call, so no key property is listed here.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}
	
	public Class<DynamicOptionEventLogParameter> getEntityInterface() {
		return DynamicOptionEventLogParameter.class;
	}
}
