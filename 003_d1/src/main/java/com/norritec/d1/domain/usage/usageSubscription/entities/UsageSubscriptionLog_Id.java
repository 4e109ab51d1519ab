/*
 * Composite key for a log entry, made of the owning usage subscription's id plus a BigInteger
 * sequence. It can be built from the subscription entity, from its id, or from a map keyed "US_ID"
 * and "SEQNO". toMap writes the same two keys, so a map made by toMap can rebuild an equal key.
 * The subscription entity is kept in a transient field and is loaded from the id the first time
 * getUsageSubscription is called.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionLog_Id extends EntityCompositeId<UsageSubscriptionLog> {

	/**
	 * Built from UsageSubscription_Id.NULL and zero, so its toMap gives the NULL subscription's
	 * US_ID value and SEQNO 0.
	 */
	public final static UsageSubscriptionLog_Id NULL = new UsageSubscriptionLog_Id(UsageSubscription_Id.NULL, BigInteger.ZERO);

	/**
	 * Static and shared by all instances: the key names in order, returned by
	 * getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("US_ID");
		constructorFields.add("SEQNO");
	}

	/**
	 * Transient, so Java serialization drops it; after that it is null, and getUsageSubscription
	 * reloads it from the id.
	 */
	private transient UsageSubscription _usageSubscription;

	private UsageSubscription_Id _usageSubscriptionId;
	private BigInteger _sequence;

	public UsageSubscriptionLog_Id(UsageSubscription usageSubscription, BigInteger sequence) {
        super();
        setUsageSubscription(usageSubscription);
        setSequence(sequence);

    }

	public UsageSubscriptionLog_Id(UsageSubscription_Id usageSubscriptionId, BigInteger sequence) {
        super();
        setUsageSubscriptionId(usageSubscriptionId);
        setSequence(sequence);

    }

    /**
     * Only the US_ID entry is copied into a fresh sub-map to build the subscription id. SEQNO must
     * be a BigInteger or null: a missing key gives a null sequence, and any other type throws
     * ClassCastException.
     */
    public UsageSubscriptionLog_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("US_ID", valuePairs.get("US_ID"));
		this.setUsageSubscriptionId(new UsageSubscription_Id(subMap));
		this.setSequence((BigInteger) valuePairs.get("SEQNO"));
	}

	@SuppressWarnings("unused")
	private UsageSubscriptionLog_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// Falls back to the NULL id's map, so the result always contains the US_ID key, whose
		// value is then that of UsageSubscription_Id.NULL.
		if (_usageSubscriptionId != null) {
			subMap = _usageSubscriptionId.toMap();
		} else {
			subMap = UsageSubscription_Id.NULL.toMap();
		}
		map.put("US_ID", subMap.get("US_ID"));
		map.put("SEQNO", _sequence);
		return map;
	}

	public UsageSubscription getUsageSubscription() {
		// Loads the entity from the id only on the first call and caches it; this needs a non-null
		// _usageSubscriptionId.
		if (_usageSubscription == null) {
			_usageSubscription = (UsageSubscription) _usageSubscriptionId.getEntity();
		}
		return _usageSubscription;
	}

	/**
	 * Keeps entity and id together: a non-null entity also sets the id from its getId, and null
	 * clears both.
	 */
	private void setUsageSubscription(UsageSubscription aValue) {
		_usageSubscription = aValue;
		if (aValue == null) {
            _usageSubscriptionId = null;
		} else {
	        _usageSubscriptionId = aValue.getId();
	    }
	}

	private void setUsageSubscriptionId(UsageSubscription_Id anId) {
		_usageSubscriptionId = anId;
	}

	public UsageSubscription_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
	    return "usageSubscriptionLog";
    }

	/**
	 * These names match the getters getUsageSubscriptionId and getSequence;
	 * UsageSubscriptionLog_POJO_Id reports the same names.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

	/**
	 * Builds a new empty list on each call, so no key property is declared nullable.
	 */
	public List<String> getAllowedNullProperties() {
	    List<String> props = new ArrayList<>();
	
	    return props;
	}

	public Class<UsageSubscriptionLog> getEntityInterface() {
		return UsageSubscriptionLog.class;
	}

}
