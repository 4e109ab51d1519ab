/*
 * Composite key of this entity: the parent usage subscription id plus a relationship-type lookup.
 * It can be built from a parent entity, from a parent id or from a column map, and toMap flattens
 * it back to the columns US_ID and US_MCSET_REL_TYPE_FLG in that order. The parent entity is
 * cached in a transient field and loaded from the stored id on first request. A shared NULL
 * instance is built from the parent's NULL id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentSetLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Measuring Component Set
 *
 */
@SuppressWarnings("unused")
public class UsageSubscriptionMeasuringComponentSet_Id extends EntityCompositeId<UsageSubscriptionMeasuringComponentSet> {

	/**
	 * Transient, so it is not serialized; getUsageSubscription reloads it from
	 * _usageSubscriptionId when it is empty.
	 */
	private transient UsageSubscription _usageSubscription;

	/**
	 * Getter for <b>Parent Usage Subscription</b>
	 */
	public UsageSubscription getUsageSubscription() {
		// Loads the parent through its id on the first call only; later calls return the cached
		// object.
		if (this._usageSubscription == null) {
			this._usageSubscription = (UsageSubscription) this._usageSubscriptionId.getEntity();
		}
		return this._usageSubscription;
	}

	/**
	 * Keeps the entity and its id in step: a null entity clears the id too, and otherwise the id
	 * is taken from the entity.
	 */
	private void setUsageSubscription(UsageSubscription aValue) {
		this._usageSubscription = aValue;
		if (aValue == null) {
			this._usageSubscriptionId = null;
		} else {
			this._usageSubscriptionId = aValue.getId();
		}
	}

	public static final UsageSubscriptionMeasuringComponentSet_Id NULL = new UsageSubscriptionMeasuringComponentSet_Id(UsageSubscription_Id.NULL, (UsageSubscriptionMeasuringComponentSetLookup) LookupHelper.getLookupInstance(UsageSubscriptionMeasuringComponentSetLookup.class,""));

	private UsageSubscription_Id _usageSubscriptionId;
	private UsageSubscriptionMeasuringComponentSetLookup _usMcsetRelType;

	/**
	 *  Constructor taking an object representing the entity.
	 */
	public UsageSubscriptionMeasuringComponentSet_Id(UsageSubscription usageSubscription, UsageSubscriptionMeasuringComponentSetLookup usMcsetRelType) {
		setUsageSubscription(usageSubscription);
		setUsMcsetRelType(usMcsetRelType);
	}

	/**
	 *  Constructor taking the ID of the parent entity.
	 */
	public UsageSubscriptionMeasuringComponentSet_Id(UsageSubscription_Id usageSubscriptionId, UsageSubscriptionMeasuringComponentSetLookup usMcsetRelType) {
		setUsageSubscriptionId(usageSubscriptionId);
		setUsMcsetRelType(usMcsetRelType);
	}

	/**
	 *  Constructor taking a map of values (as passed by Hibernate)
	 */
	public UsageSubscriptionMeasuringComponentSet_Id(Map<String, Object> valuePairs) {
		// The base constructor receives the full map; the parent id is then built from a new map
		// holding only the US_ID entry.
		super(valuePairs);

		Map<String, Object> tempMap = new HashMap<>();
		tempMap.put("US_ID", valuePairs.get("US_ID"));
		setUsageSubscriptionId(new UsageSubscription_Id(tempMap));
		// The raw value is cast to Lookup, and setUsMcsetRelType converts it to this key's lookup
		// type.
		setUsMcsetRelType((Lookup) valuePairs.get("US_MCSET_REL_TYPE_FLG"));
	}
	private UsageSubscriptionMeasuringComponentSet_Id() {
	}
	
	/**
	 *  Returns the properties of this composite id as a Map for Hibernate
	 *  to use in persisting the entity.
	 */
	public Map<String, Object> toMap() {

		// A LinkedHashMap keeps insertion order, so the result lists US_ID first and the flag
		// second, the same order as constructorFields.
		Map<String, Object> combinedMap = new LinkedHashMap<String, Object>();

		// Add the fields of the parent, in order
		Map<String, Object> tempMap = null;
		if (_usageSubscriptionId != null) {
			tempMap = _usageSubscriptionId.toMap();
		} else {
			// With no parent id, the NULL parent's map is used, so the US_ID entry is present
			// either way.
			tempMap = UsageSubscription_Id.NULL.toMap();
		}
		combinedMap.put("US_ID", tempMap.get("US_ID"));

		// Finally, add this object's own value pairs
		combinedMap.put("US_MCSET_REL_TYPE_FLG", _usMcsetRelType);

		return combinedMap;
	}

	public UsageSubscription_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	private void setUsageSubscriptionId(UsageSubscription_Id anId) {
		_usageSubscriptionId = anId;
	}

	public UsageSubscriptionMeasuringComponentSetLookup getUsMcsetRelType() {
		return _usMcsetRelType;
	}

	private void setUsMcsetRelType(Lookup lookup) {
		// Accepts any Lookup and stores the instance that LookupHelper returns for this key's
		// lookup class.
		_usMcsetRelType = (UsageSubscriptionMeasuringComponentSetLookup) LookupHelper.getLookupInstance(UsageSubscriptionMeasuringComponentSetLookup.class, lookup);
	}

	/**
	 * Column names in the same order toMap writes them; getConstructorFields returns this shared
	 * list itself.
	 */
	static private Collection<String> constructorFields = new ArrayList<>();
	static {
		constructorFields.add("US_ID");
		constructorFields.add("US_MCSET_REL_TYPE_FLG");
	}

	/**
	 *  Provides entity metadata for the entity.   The domain
	 *  model name is used for lookup purposes.
	 */
	public String getEntityName() {
		return "usageSubscriptionMeasuringComponentSet";
	}


	/**
	 * usageSubscriptionId is the key part that refers to another entity, while usMcsetRelType is a
	 * plain value part.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "usMcsetRelType" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	@Override
	public List<String> getAllowedNullProperties() {
		// Builds a new empty list on each call, so a caller that modifies it affects no other
		// caller.
		List<String> props = new ArrayList<String>();
		return props;
	}
	
	public Class<UsageSubscriptionMeasuringComponentSet> getEntityInterface() {
		return UsageSubscriptionMeasuringComponentSet.class;
	}

}
