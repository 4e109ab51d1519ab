/*
 * Holds the composite key of a log message parameter: the owning log's id plus a message parameter
 * sequence. It can be built from the parent log entity, from the parent log's id, or from a column
 * map. In that map, D1_US_QTY_ID and SEQNO form the parent id and PARM_SEQ is the sequence. toMap
 * flattens the key back into those three columns in the same order. The parent entity is cached in
 * a transient field and is fetched lazily through the parent id.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 
 * ID class for entity UsageSubscriptionQuantityLogParameter
 * 
 * This class is used to contain attributes that make up the logical key for the entity.
 */
@SuppressWarnings({ "all", "unchecked" })
public class UsageSubscriptionQuantityLogParameter_Id extends EntityCompositeId<UsageSubscriptionQuantityLogParameter> {
	
	// Combines the parent log's NULL id with sequence zero; the persistent class passes it as the
	// null-key marker when it applies DTO values.
	public final static UsageSubscriptionQuantityLogParameter_Id NULL = new UsageSubscriptionQuantityLogParameter_Id (UsageSubscriptionQuantityLog_Id.NULL, BigInteger.ZERO);	
	
	// Column names in the same order as the toMap keys; getConstructorFields hands this shared
	// collection to the framework.
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("D1_US_QTY_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}

	// the key fields
	transient private UsageSubscriptionQuantityLog _usageSubscriptionQuantityLog;
	private UsageSubscriptionQuantityLog_Id _usageSubscriptionQuantityLogId;
	private BigInteger _messageParameterSequence;	
	
	/**
	 * Public Constructor
	 */
	public UsageSubscriptionQuantityLogParameter_Id(UsageSubscriptionQuantityLog usageSubscriptionQuantityLog, BigInteger messageParameterSequence) {
		// Setting the log also derives the parent id from it, so a null log leaves the parent id
		// null.
		setUsageSubscriptionQuantityLog(usageSubscriptionQuantityLog);
		setMessageParameterSequence(messageParameterSequence);
	}

	public UsageSubscriptionQuantityLogParameter_Id(UsageSubscriptionQuantityLog_Id usageSubscriptionQuantityLogId, BigInteger messageParameterSequence) {
		setUsageSubscriptionQuantityLogId(usageSubscriptionQuantityLogId);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * Builds the id from a map of column names to values.
	 */
	public UsageSubscriptionQuantityLogParameter_Id(Map<String,Object> valuePairs) {
		super(valuePairs);
		Map<String,Object> subMap;
		// Only the two parent columns are copied, so the parent id constructor gets just its own
		// key. A missing column becomes null, and a PARM_SEQ value that is not a BigInteger makes
		// the cast throw ClassCastException.
		subMap = new HashMap();
		subMap.put("D1_US_QTY_ID", valuePairs.get("D1_US_QTY_ID"));
		subMap.put("SEQNO", valuePairs.get("SEQNO"));
		setUsageSubscriptionQuantityLogId( new UsageSubscriptionQuantityLog_Id(subMap));
		setMessageParameterSequence( (BigInteger) valuePairs.get("PARM_SEQ"));
	}	
	
	private UsageSubscriptionQuantityLogParameter_Id() {
		super();
	}

	public Map<String,Object> toMap() {
		Map<String,Object> map = new LinkedHashMap<String,Object>();
		Map<String,Object> subMap;
		// Without a parent id, the parent columns come from the NULL parent id's map, so the
		// result always has all three keys.
		if( _usageSubscriptionQuantityLogId != null) {
			subMap = _usageSubscriptionQuantityLogId.toMap();
		} else {
			subMap = UsageSubscriptionQuantityLog_Id.NULL.toMap();
		}
		map.put("D1_US_QTY_ID", subMap.get("D1_US_QTY_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));
		map.put("PARM_SEQ", _messageParameterSequence);
		return map;
	}	
	
	
	public  UsageSubscriptionQuantityLog getUsageSubscriptionQuantityLog() {
		// The entity is looked up only on the first call and cached after that; the lookup needs a
		// parent id, and with none set it throws NullPointerException.
		if(_usageSubscriptionQuantityLog == null) {
			_usageSubscriptionQuantityLog =  _usageSubscriptionQuantityLogId.getEntity();
		}
		return _usageSubscriptionQuantityLog;
	}

	private void setUsageSubscriptionQuantityLog(UsageSubscriptionQuantityLog aValue) {
		_usageSubscriptionQuantityLog = aValue;
		if(aValue == null) {
			_usageSubscriptionQuantityLogId = null;
		} else {
			_usageSubscriptionQuantityLogId = aValue.getId();
		}
	}


	private  void setUsageSubscriptionQuantityLogId(UsageSubscriptionQuantityLog_Id anId) {
		_usageSubscriptionQuantityLogId = anId;
	}	
	
	public UsageSubscriptionQuantityLog_Id getUsageSubscriptionQuantityLogId() {
		return _usageSubscriptionQuantityLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	private void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

		
	public String getEntityName() {
		return "usageSubscriptionQuantityLogParameter";
	}
	
	// The parent id is reported as the many-to-one property and the sequence as the only simple
	// property, named after their getters.
	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionQuantityLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}
	
	// Returns a fresh, empty list on every call, so neither key property is listed as nullable.
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<UsageSubscriptionQuantityLogParameter> getEntityInterface() {
		return UsageSubscriptionQuantityLogParameter.class;
	}

}
