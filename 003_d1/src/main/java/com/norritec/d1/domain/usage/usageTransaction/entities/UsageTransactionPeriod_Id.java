/*
 * Composite key of a UsageTransactionPeriod, made of the owning UsageTransaction and a period
 * sequence number. The owner is held as its UsageTransaction_Id, next to a cached entity reference
 * that is loaded lazily. The key can be built from the owner entity, from its id, or from a column
 * map keyed D1_USAGE_ID and PERIOD_SEQ_NUM, and toMap gives back that same two-column form. The
 * property-name lists and the constructor-field list describe the key's parts to the
 * EntityCompositeId base.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

/**
 * The ID of the UsageTransactionPeriod business entity.
 */
public class UsageTransactionPeriod_Id extends com.norritec.base.api.datatypes.EntityCompositeId<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod>{
	/**
	 * Pairs UsageTransaction_Id.NULL with sequence ZERO. UsageTransactionPeriod_Per passes it as
	 * the null-id marker when applying a DTO.
	 */
	public static final UsageTransactionPeriod_Id NULL = new UsageTransactionPeriod_Id(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id.NULL, java.math.BigInteger.ZERO);

	/**
	 * One static list shared by every instance and returned by getConstructorFields. It holds the
	 * same column keys that the map constructor reads and toMap writes.
	 */
	private static java.util.Collection<String> constructorFields = new java.util.ArrayList<String>();
	static{
		constructorFields.add("D1_USAGE_ID");
		constructorFields.add("PERIOD_SEQ_NUM");
	}

	/**
	 * Transient, so it is not serialized. After deserialization it is null, and getUsage loads it
	 * again from _usageId.
	 */
	private transient com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction _usage;
	
	private com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id _usageId; 
	
	private java.math.BigInteger _periodSequenceNumber;
	
	/**
	 * Stores both the owner and its id, so getUsage needs no lookup.
	 */
	public UsageTransactionPeriod_Id(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction usage, java.math.BigInteger periodSequenceNumber){
		setUsage(usage);
		setPeriodSequenceNumber(periodSequenceNumber);
	}

	public UsageTransactionPeriod_Id(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id usageId, java.math.BigInteger periodSequenceNumber){
		setUsageId(usageId);
		setPeriodSequenceNumber(periodSequenceNumber);
	}

	/**
	 * Only D1_USAGE_ID goes into the sub-map used to build the owner's id. PERIOD_SEQ_NUM must
	 * hold a BigInteger (or null), or the cast throws ClassCastException.
	 */
	public UsageTransactionPeriod_Id(java.util.Map<String,Object> valuePairs) {
		super(valuePairs);
		java.util.Map<String,Object> subMap = new java.util.HashMap();
		subMap.put("D1_USAGE_ID",valuePairs.get("D1_USAGE_ID"));
		setUsageId(new com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id(subMap));
		setPeriodSequenceNumber((java.math.BigInteger)valuePairs.get("PERIOD_SEQ_NUM"));
	}

	/**
	 * Default constructor.
	 */
	private UsageTransactionPeriod_Id() {}
	
	/**
	 * @return Map of id properties as database columns (instead of property names).
	 */
	public java.util.Map<String, Object> toMap(){
		// LinkedHashMap keeps D1_USAGE_ID ahead of PERIOD_SEQ_NUM in the result.
		java.util.Map<String,Object> map = new java.util.LinkedHashMap<String, Object>();
		java.util.Map<String,Object> subMap;
		if(_usageId != null){
			subMap = _usageId.toMap();
		}else{
			// With no owner id set, the D1_USAGE_ID value is taken from the map of
			// UsageTransaction_Id.NULL.
			subMap = com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id.NULL.toMap();
		}
		map.put("D1_USAGE_ID",subMap.get("D1_USAGE_ID"));
		map.put("PERIOD_SEQ_NUM",_periodSequenceNumber);
		return map;
	}


	/**
	 * Gets the usage for this ID.
	 *
	 * @return the entity referenced by the usage ID
	 */
	public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction getUsage(){
		// Resolved on the first call only and then cached in _usage.
		if(_usage == null){
		  _usage = (com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction)_usageId.getEntity();
		}
		return _usage;
	}
	
	/**
	 * sets this ID's entity reference.
	 */
	private void setUsage(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction aValue){
		_usage = aValue;
		// A null owner clears the id too, so the two owner fields never disagree.
		if(aValue == null){
			_usageId = null;
		}else{
			_usageId = aValue.getId();
		}
	}

	/**
	 * Sets the usageId of this ID.
	 */
	private void setUsageId(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id anId){
			// Leaves _usage as it is. It is called only from constructors, where _usage is still
			// null, so getUsage resolves the owner from this id.
			_usageId = anId;
	}	
	
    /**
     * Get the ID of the usage.
     *
     * @return the usageId
     */
	public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id getUsageId(){
			return _usageId;
	}

	/**
	 * Gets the period seq num
	 *
	 * @return the period seq num
	 */
	public java.math.BigInteger getPeriodSequenceNumber(){
		return _periodSequenceNumber;
	}

  /**
  * sets the period seq num
	 */
	private void setPeriodSequenceNumber(java.math.BigInteger value){
		_periodSequenceNumber = value;
	}
	
	public String getEntityName() {
		return "usageTransactionPeriod";
	}

	/**
	 * These are property names, not column names. The owner part is the single many-to-one
	 * property.
	 */
	public String[] getManyToOneProperties(){
		java.util.List<String> props = new java.util.ArrayList<String>();
		props.add("usageId");
		return props.toArray(new String[props.size()]);
	}

	public String[] getSimpleProperties(){
		java.util.List<String> props = new java.util.ArrayList<String>();
		props.add("periodSequenceNumber");
		return props.toArray(new String[props.size()]);
	}

	protected java.util.Collection<String> getConstructorFields(){
		return UsageTransactionPeriod_Id.constructorFields;
	}

	/**
	 * Always returns a new empty list, so no key part is declared nullable.
	 */
	public java.util.List<String> getAllowedNullProperties(){
	  java.util.List<String> props = new java.util.ArrayList<String>();
		return props;
	}


	public Class<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod> getEntityInterface () {
		return com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod.class;
	}

}
