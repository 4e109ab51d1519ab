/*
 * Identifies one log entry by its parent aggregation group and a sequence number, and converts
 * that key to and from a column map. It can be built from the parent entity, from the parent's id,
 * or from a column map, and toMap writes the two columns back in a fixed order. The parent entity
 * is loaded from the id on first request and cached, and that cache is not serialized.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key made of the parent aggregation group and a sequence, mapped to columns
 * D1_AGG_GROUP_CD and SEQNO.
 */
public class AggregationGroupLog_Id extends EntityCompositeId<AggregationGroupLog> {

	/**
	 * The NULL key pairs the parent's NULL id with sequence zero.
	 */
	public final static AggregationGroupLog_Id NULL = new AggregationGroupLog_Id(AggregationGroup_Id.NULL, BigInteger.ZERO);

	/**
	 * Shared by all instances and filled once in the static block; getConstructorFields hands out
	 * this same collection.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
		
	/**
	 * transient keeps the loaded parent out of serialization; after deserialization it is null,
	 * and getAggregationGroup reloads it from _aggregationGroupId.
	 */
	private transient AggregationGroup _aggregationGroup;
	private AggregationGroup_Id _aggregationGroupId;
	private BigInteger _sequence;	
	

	static {
	
		// Same column names and order as toMap writes.
		constructorFields.add("D1_AGG_GROUP_CD");
		constructorFields.add("SEQNO");
	}

/** 
 * Entity Reference constructor.
 */
	public AggregationGroupLog_Id(AggregationGroup aggregationGroup, BigInteger sequence) {
		
		// Storing the entity also records its id, so toMap later works without loading anything.
		setAggregationGroup(aggregationGroup);
		setSequence(sequence);
		
	}
	
/** 
 * Foreign key reference.
 */
	public AggregationGroupLog_Id(AggregationGroup_Id aggregationGroupId, BigInteger sequence) {
		
		setAggregationGroupId(aggregationGroupId);
		setSequence(sequence);
		
	}
	
	
	/**
	 * super(valuePairs) has to run first, as Java requires; then the parent id is rebuilt from
	 * D1_AGG_GROUP_CD alone and SEQNO is cast to BigInteger, so a SEQNO of another numeric type
	 * throws ClassCastException and a missing SEQNO leaves the sequence null.
	 */
	public AggregationGroupLog_Id(Map<String,Object> valuePairs) {

		super(valuePairs);
		Map<String,Object> subMap = new HashMap<String, Object>();		
		// Only the parent's own column is copied, so the parent id is built from its key alone.
		subMap.put("D1_AGG_GROUP_CD", valuePairs.get("D1_AGG_GROUP_CD"));
		setAggregationGroupId(new AggregationGroup_Id(subMap));
		setSequence((BigInteger)valuePairs.get("SEQNO"));
		
	}
	

	/**
	 * Private, so outside code cannot make an id without a parent and a sequence; this constructor
	 * leaves every field null.
	 */
	private AggregationGroupLog_Id() { }

	/**
	 * LinkedHashMap keeps insertion order, so D1_AGG_GROUP_CD always comes before SEQNO. Example:
	 * parent code X with sequence 5 gives {D1_AGG_GROUP_CD=X, SEQNO=5}, and a null sequence is
	 * written as a null SEQNO value.
	 */
	@Override
	public Map<String,Object> toMap() {

		Map<String,Object> map = new LinkedHashMap<String, Object>();
		Map<String,Object> subMap;
		
		if (_aggregationGroupId != null) {
			subMap = _aggregationGroupId.toMap();
		} else {
			// With no parent id, the NULL parent id still supplies D1_AGG_GROUP_CD, so the map
			// always has both keys.
			subMap = AggregationGroup_Id.NULL.toMap();
		}
		
		map.put("D1_AGG_GROUP_CD", subMap.get("D1_AGG_GROUP_CD"));
		map.put("SEQNO", _sequence);
		
		return map;

	}	
	
	
	/**
	 * The setters are private and called only from constructors, so the id never changes after
	 * construction and the cached entity stays matched to it.
	 */
	public AggregationGroup getAggregationGroup() {
	  
	  // Loaded lazily from the id. If both the reference and the id are null, this throws
	  // NullPointerException.
	  if (this._aggregationGroup == null)
	    this._aggregationGroup = (AggregationGroup) this._aggregationGroupId.getEntity();

		return this._aggregationGroup;
	}
	
	/** 
 * Sets the entity reference and its id.
 */
	private void setAggregationGroup(AggregationGroup aValue) {

		_aggregationGroup = aValue;
		
		// Passing a null entity also clears the stored id.
		if (aValue == null)
			_aggregationGroupId = null;
		else
			_aggregationGroupId = (AggregationGroup_Id) aValue.getId();
			
	}
	
	/** 
 * Sets the foreign key reference.
 */
	private void setAggregationGroupId(AggregationGroup_Id anId) {
		_aggregationGroupId = anId;
	}	
	
	public AggregationGroup_Id getAggregationGroupId() {
		return this._aggregationGroupId;
	}
	
	
	public BigInteger getSequence() {
		return this._sequence;
	}
	
	private void setSequence(BigInteger value) {
		this._sequence = value;
	}
	
	
	public String getEntityName() {
		return "aggregationGroupLog";
	}
	
	/**
	 * Names the parent-id part as a reference property; getSimpleProperties names the sequence as
	 * a plain value.
	 */
	public String[] getManyToOneProperties() {
		return new String[] {"aggregationGroupId"};
	}
	
	public String[] getSimpleProperties() {
	    return new String[] {"sequence"};
	}
	
	/**
	 * Returns the shared static collection itself, not a copy.
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * The list is empty, so no key property is allowed to be null.
	 */
	public List <String> getAllowedNullProperties() {
				
		List <String> props = new ArrayList <String> ();
	
		return props;
		
	}

	public Class<AggregationGroupLog> getEntityInterface() {
	    return AggregationGroupLog.class;
	}

}
