/*
 * Composite key made of three parts: a usage subscription type id, a usage calculation type id and
 * a BigInteger sequence, stored under the columns US_TYPE_CD, D1_USG_CAL_TYPE_CD and US_TYPE_SEQ.
 * It can be built from the two entities, from their ids, or from a column-to-value map, and toMap
 * turns it back into such a map. The two entities are loaded from their ids on first request and
 * kept in transient fields. Only the ids and the sequence are kept when the key is serialized.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageCalculationTypeUSType_Id extends EntityCompositeId<UsageCalculationTypeUSType> {

	/**
	 * The shared empty key: the NULL id of each part plus a sequence of zero.
	 */
	public static final UsageCalculationTypeUSType_Id NULL = new UsageCalculationTypeUSType_Id(UsageSubscriptionType_Id.NULL, UsageCalculationType_Id.NULL, BigInteger.ZERO);

	/**
	 * A single static list shared by every instance. Its order matches the order in which toMap
	 * inserts the columns.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("US_TYPE_CD");
		constructorFields.add("D1_USG_CAL_TYPE_CD");
		constructorFields.add("US_TYPE_SEQ");
	}

	
	/**
	 * This cache is transient, so after deserialization it is null and getUsageSubscriptionType
	 * loads it again from the id.
	 */
	private transient UsageSubscriptionType _usageSubscriptionType;
	private UsageSubscriptionType_Id _usageSubscriptionTypeId;
	private transient UsageCalculationType _usageCalculationType;
	private UsageCalculationType_Id _usageCalculationTypeId;
	private BigInteger _usageSubscriptionTypeSequence;
	/**
	 * Each id is taken from its entity, and a null entity leaves that id null. The entity is
	 * cached at once, so later getters do no lookup.
	 */
	public UsageCalculationTypeUSType_Id(UsageSubscriptionType usageSubscriptionType, UsageCalculationType usageCalculationType,BigInteger usageSubscriptionTypeSequence){
		setUsageSubscriptionType(usageSubscriptionType);
		setUsageCalculationType(usageCalculationType);
		setUsageSubscriptionTypeSequence(usageSubscriptionTypeSequence);
		
	}
	public UsageCalculationTypeUSType_Id(UsageSubscriptionType_Id usageSubscriptionTypeId, UsageCalculationType_Id usageCalculationTypeId,BigInteger usageSubscriptionTypeSequence){
		setUsageSubscriptionTypeId(usageSubscriptionTypeId);
		setUsageCalculationTypeId(usageCalculationTypeId);
		setUsageSubscriptionTypeSequence(usageSubscriptionTypeSequence);
		
	}
	/**
	 * Builds a one-key map for each part so that each part's id constructor sees only its own
	 * column. For example, a map holding US_TYPE_CD a, D1_USG_CAL_TYPE_CD b and US_TYPE_SEQ 10
	 * gives part ids built from a and from b, and sequence 10. A missing key puts null into that
	 * part's map. A sequence that is not a BigInteger throws ClassCastException.
	 */
	public UsageCalculationTypeUSType_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("US_TYPE_CD", valuePairs.get("US_TYPE_CD"));
		setUsageSubscriptionTypeId(new UsageSubscriptionType_Id(subMap));
		// A new map is needed here; reusing the first one would also pass US_TYPE_CD to the
		// calculation type id.
		subMap = new HashMap<String, Object>();
		subMap.put("D1_USG_CAL_TYPE_CD", valuePairs.get("D1_USG_CAL_TYPE_CD"));
		setUsageCalculationTypeId(new UsageCalculationType_Id(subMap));
		setUsageSubscriptionTypeSequence((BigInteger) valuePairs.get("US_TYPE_SEQ"));
	}

	private UsageCalculationTypeUSType_Id() {

	}
	
	
	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the column order. A null part id is replaced by the column value of
		// that part's NULL id, but a null sequence is stored as null.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String,Object> subMap;
		if (_usageSubscriptionTypeId != null) {
			subMap = _usageSubscriptionTypeId.toMap();
		}
		else {
			subMap = UsageSubscriptionType_Id.NULL.toMap();
		}
		map.put("US_TYPE_CD", subMap.get("US_TYPE_CD"));
		if (_usageCalculationTypeId != null) {
			subMap = _usageCalculationTypeId.toMap();
		}
		else {
			subMap = UsageCalculationType_Id.NULL.toMap();
		}
		map.put("D1_USG_CAL_TYPE_CD", subMap.get("D1_USG_CAL_TYPE_CD"));
		map.put("US_TYPE_SEQ", _usageSubscriptionTypeSequence);
		return map;
	}	
	
	public UsageSubscriptionType getUsageSubscriptionType() {	
		if (_usageSubscriptionType == null) {
			// Needs a non-null id, since the entity is looked up through it on first call. The
			// result is cached, so later calls do not look it up again.
			_usageSubscriptionType = (_usageSubscriptionTypeId.getEntity());
		}
		return _usageSubscriptionType;
	}
	
	/**
	 * Setting the entity also replaces the id, which keeps the two in step.
	 */
	private void setUsageSubscriptionType(UsageSubscriptionType aValue) {
		_usageSubscriptionType = aValue;
		if (aValue == null) {
			_usageSubscriptionTypeId = null;
		} else {
			_usageSubscriptionTypeId = aValue.getId();
		}
	}

	/**
	 * Does not clear the cached entity. It is called only from constructors, before any entity has
	 * been cached.
	 */
	private void setUsageSubscriptionTypeId(UsageSubscriptionType_Id anId) {
		_usageSubscriptionTypeId = anId;
	}

	public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
		return _usageSubscriptionTypeId;
	}
	public UsageCalculationType getUsageCalculationType() {	
		if (_usageCalculationType == null) {
			_usageCalculationType = (_usageCalculationTypeId.getEntity());
		}
		return _usageCalculationType;
	}
	
	private void setUsageCalculationType(UsageCalculationType aValue) {
		_usageCalculationType = aValue;
		if (aValue == null) {
			_usageCalculationTypeId = null;
		} else {
			_usageCalculationTypeId = aValue.getId();
		}
	}

	private void setUsageCalculationTypeId(UsageCalculationType_Id anId) {
		_usageCalculationTypeId = anId;
	}

	public UsageCalculationType_Id getUsageCalculationTypeId() {
		return _usageCalculationTypeId;
	}
	
	public BigInteger getUsageSubscriptionTypeSequence() {
		return _usageSubscriptionTypeSequence;
	}

	private void setUsageSubscriptionTypeSequence(BigInteger value) {
		_usageSubscriptionTypeSequence = value;
	}
	
	

	@Override
	public String getEntityName() {
		
		return "usageCalculationTypeUSType";
	}

	@Override
	public String[] getManyToOneProperties() {
	
		// These names refer to the id getters of this class, not to the column names used in
		// toMap.
		return new String[] { "usageSubscriptionTypeId","usageCalculationTypeId" };
	}

	@Override
	public String[] getSimpleProperties() {
		return new String[] { "usageSubscriptionTypeSequence" };
	}
	
	@Override
	protected Collection<String> getConstructorFields() {
		
		return constructorFields;
	}

	/**
	 * A new empty list on each call, meaning no part of this key is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}
	
	
	@Override
	public Class<UsageCalculationTypeUSType> getEntityInterface() {
		
		return UsageCalculationTypeUSType.class;
	}

}
