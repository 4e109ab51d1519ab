/*
 * Composite key of a usage subscription measuring component, made of the owning usage
 * subscription's id plus a relationship type lookup. The key can be built from the subscription
 * id, from the subscription entity, or from a column map keyed by US_ID and US_MC_REL_TYPE_FLG.
 * toMap writes the same two keys back, so its output can be fed to the map constructor. The
 * subscription entity is cached in a transient field and resolved lazily from its id, while the
 * property-name and constructor-field lists describe the key's shape to the inherited id code.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionMeasuringComponent_Id extends EntityCompositeId<UsageSubscriptionMeasuringComponent> {
	/**
	 * Shared sentinel built once at class load from UsageSubscription_Id.NULL and a lookup
	 * instance from LookupHelper.
	 */
	public static final UsageSubscriptionMeasuringComponent_Id NULL = new UsageSubscriptionMeasuringComponent_Id(UsageSubscription_Id.NULL, (UsageSubscriptionMeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(UsageSubscriptionMeasuringComponentRelationshipTypeLookup.class, ""));

	public UsageSubscriptionMeasuringComponent_Id(UsageSubscription_Id theUsageSubscriptionid,
			UsageSubscriptionMeasuringComponentRelationshipTypeLookup theUsageSubscriptionMeasuringComponentType) {
		setUsageSubscriptionId(theUsageSubscriptionid);
		setUsageSubscriptionMeasuringComponentRelationshipType(theUsageSubscriptionMeasuringComponentType);
	}

	/**
	 * Keeps the entity as well as its id, so getUsageSubscription needs no lookup; a null
	 * subscription leaves the id null too.
	 */
	public UsageSubscriptionMeasuringComponent_Id(UsageSubscription usageSubscription,
			UsageSubscriptionMeasuringComponentRelationshipTypeLookup usageSubscriptionMeasuringComponentType) {
		setUsageSubscription(usageSubscription);
		setUsageSubscriptionMeasuringComponentRelationshipType(usageSubscriptionMeasuringComponentType);
	}

	private UsageSubscriptionMeasuringComponent_Id() {
	}

	public UsageSubscriptionMeasuringComponent_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		String prefix = "";
		// The subscription id is rebuilt from a fresh map holding only US_ID, so other entries in
		// valuePairs never reach UsageSubscription_Id's map constructor.
		Map<String, Object> oldValuePairs = new HashMap<String, Object>();
		oldValuePairs.put("US_ID", valuePairs.get("US_ID"));
		setUsageSubscriptionId(new UsageSubscription_Id(oldValuePairs));
		// The value under US_MC_REL_TYPE_FLG must be a Lookup, or the cast fails.
		setUsageSubscriptionMeasuringComponentRelationshipType((Lookup) valuePairs.get(prefix + "US_MC_REL_TYPE_FLG"));
	}

	@Override
	public Map<String, Object> toMap() {
		// A LinkedHashMap keeps US_ID ahead of the relationship type in iteration order.
		Map<String, Object> map = new LinkedHashMap();
		String prefix = "";

		Map<String, Object> nestedSubMap;
		// With no subscription id set, US_ID is taken from UsageSubscription_Id.NULL's map, so the
		// key is present in every map this returns.
		if (_usageSubscriptionId != null) {
			nestedSubMap = _usageSubscriptionId.toMap();
		} else {
			nestedSubMap = UsageSubscription_Id.NULL.toMap();
		}
		map.put("US_ID", nestedSubMap.get("US_ID"));

		map.put(prefix + "US_MC_REL_TYPE_FLG", _usageSubscriptionMeasuringComponentRelationshipType);
		return map;
	}

	/**
	 * Being transient, the entity is not serialized; after deserialization getUsageSubscription
	 * loads it again from the id.
	 */
	private transient UsageSubscription _usageSubscription;
	private UsageSubscription_Id _usageSubscriptionId;

	public UsageSubscription getUsageSubscription() {
		// The entity is resolved from the id on the first call and cached, so later calls return
		// that same instance.
		if (_usageSubscription == null) {
			_usageSubscription = (UsageSubscription) _usageSubscriptionId.getEntity();
		}

		return _usageSubscription;
	}

	private void setUsageSubscription(UsageSubscription aValue) {
		_usageSubscription = aValue;

		if (aValue == null)
			_usageSubscriptionId = null;
		else {
			_usageSubscriptionId = aValue.getId();
		}
	}

	private void setUsageSubscriptionId(UsageSubscription_Id anId) {
		_usageSubscriptionId = anId;
	}

	public UsageSubscription_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	private UsageSubscriptionMeasuringComponentRelationshipTypeLookup _usageSubscriptionMeasuringComponentRelationshipType;

	public UsageSubscriptionMeasuringComponentRelationshipTypeLookup getUsageSubscriptionMeasuringComponentRelationshipType() {
		return _usageSubscriptionMeasuringComponentRelationshipType;
	}

	private void setUsageSubscriptionMeasuringComponentRelationshipType(Lookup lookup) {
		// Every path stores the relationship type through LookupHelper, which yields an instance
		// of the relationship type lookup class for the given lookup.
		_usageSubscriptionMeasuringComponentRelationshipType = (UsageSubscriptionMeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(UsageSubscriptionMeasuringComponentRelationshipTypeLookup.class, lookup);
	}

	public String getEntityName() {
		return "usageSubscriptionMeasuringComponent";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "usageSubscriptionMeasuringComponentRelationshipType" };
	}

	/**
	 * Static and shared by all instances, this lists the map keys that the map constructor reads,
	 * in the same order that toMap writes them.
	 */
	private static Collection<String> constructorFields = new ArrayList();
	static {
		constructorFields.add("US_ID");
		constructorFields.add("US_MC_REL_TYPE_FLG");
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList();
		return props;
	}

	public Class<UsageSubscriptionMeasuringComponent> getEntityInterface() {
		return UsageSubscriptionMeasuringComponent.class;
	}
}
