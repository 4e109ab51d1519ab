/*
 * Composite key of a usage subscription identifier, made of the owning usage subscription's id and
 * an identifier type lookup. It can be built from the subscription entity, from its id, or from a
 * map keyed "US_ID" and "US_ID_TYPE_FLG", and toMap writes the same two keys back. When built from
 * an id only, the subscription entity is loaded on first request and then cached.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionIdentifier_Id
		extends EntityCompositeId<UsageSubscriptionIdentifier> {
	/**
	 * Key that stands for "no id", built from the subscription's NULL id;
	 * UsageSubscriptionIdentifier_Per passes it to the framework as the null key.
	 */
	public final static UsageSubscriptionIdentifier_Id NULL = new UsageSubscriptionIdentifier_Id(
			UsageSubscription_Id.NULL,
			(UsageSubscriptionIdentifierTypeLookup) LookupHelper.getLookupInstance(
					UsageSubscriptionIdentifierTypeLookup.class, ""));

	/** Holds the underlying entity's id. */
	private UsageSubscription_Id _usageSubscriptionId;

	/** Holds the underlying simple field. */
	private UsageSubscriptionIdentifierTypeLookup _usageSubscriptionIdentifierType;

	/** Holds the underlying entity. */
	private transient UsageSubscription _usageSubscription;

	/** List of field names used to define the constructor for the class. */
	private static Collection<String> constructorFields = new ArrayList();
	static {
		// The order here matches the keys read by the map constructor and written by toMap.
		constructorFields.add("US_ID");
		constructorFields.add("US_ID_TYPE_FLG");
	}

    /**
     * Caching the given entity means getUsageSubscription does not reload it.
     */
    public UsageSubscriptionIdentifier_Id(UsageSubscription usageSubscription, UsageSubscriptionIdentifierTypeLookup usageSubscriptionIdentifierType) {
      setUsageSubscription(usageSubscription);
      setUsageSubscriptionIdentifierType(usageSubscriptionIdentifierType);
    }

    /**
     * Only the id is stored, so the entity is fetched later by getUsageSubscription.
     */
    public UsageSubscriptionIdentifier_Id(UsageSubscription_Id usageSubscriptionId, UsageSubscriptionIdentifierTypeLookup usageSubscriptionIdentifierType) {
      setUsageSubscriptionId(usageSubscriptionId);
      setUsageSubscriptionIdentifierType(usageSubscriptionIdentifierType);
    }

	/**
	 * "US_ID" is copied into a one-entry map so that UsageSubscription_Id can build itself from
	 * the same key, while the type flag is turned into the typed lookup by its setter.
	 */
	public UsageSubscriptionIdentifier_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String,Object> subMap = new HashMap();
		subMap.put("US_ID", valuePairs.get("US_ID"));
		setUsageSubscriptionId(new UsageSubscription_Id(subMap));
		setUsageSubscriptionIdentifierType((Lookup) valuePairs.get("US_ID_TYPE_FLG"));
	}

	/**
	 * Leaves every field null.
	 */
	private UsageSubscriptionIdentifier_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();

		Map<String, Object> subMap;

		// Falling back to the NULL id's map keeps the "US_ID" key present even when no
		// subscription id is set.
		if (_usageSubscriptionId != null) {
			subMap = _usageSubscriptionId.toMap();
		}
		else {
			subMap = UsageSubscription_Id.NULL.toMap();
		}

		map.put("US_ID", subMap.get("US_ID"));

		
		map.put("US_ID_TYPE_FLG", _usageSubscriptionIdentifierType);
		return map;

	}
	
	/**
	 * Returns the entity this ID represents. If the entity is not loaded, loads
	 * it.
	 */
	public UsageSubscription getUsageSubscription() {
		// Loads the entity through the id on the first call and caches it; the field is transient,
		// so it is loaded again after deserialization.
		if (_usageSubscription == null)
			_usageSubscription = _usageSubscriptionId.getEntity();
		return _usageSubscription;
	}

	/**
	 * Keeps the entity and its id in step, and a null entity clears the id as well.
	 */
	private void setUsageSubscription(UsageSubscription aValue) {
		_usageSubscription = aValue;
		if (aValue == null)
			_usageSubscriptionId = null;
		else
			_usageSubscriptionId = aValue.getId();
			}

	private void setUsageSubscriptionId(UsageSubscription_Id anId) {
		_usageSubscriptionId = anId;
	}

	public UsageSubscription_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	public UsageSubscriptionIdentifierTypeLookup getUsageSubscriptionIdentifierType() {
		return _usageSubscriptionIdentifierType;
	}

	/**
	 * Any Lookup passed in is resolved to the matching UsageSubscriptionIdentifierTypeLookup
	 * instance through LookupHelper.
	 */
	private void setUsageSubscriptionIdentifierType(Lookup lookup) {
		_usageSubscriptionIdentifierType = (UsageSubscriptionIdentifierTypeLookup) LookupHelper.getLookupInstance(
				UsageSubscriptionIdentifierTypeLookup.class, lookup);
	}

	public String getEntityName() {
		return "usageSubscriptionIdentifier";
	}

	public String[] getManyToOneProperties() {
		return new String[]{"usageSubscriptionId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{"usageSubscriptionIdentifierType"};
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * A new empty list on each call, so no key property is declared nullable.
	 */
	public List<String> getAllowedNullProperties() {
	  List<String> props = new ArrayList<String>();
	  return props;
	}
	 @SuppressWarnings("unchecked")
	  public Class<UsageSubscriptionIdentifier> getEntityInterface() {
	    return UsageSubscriptionIdentifier.class;
	  }

}
