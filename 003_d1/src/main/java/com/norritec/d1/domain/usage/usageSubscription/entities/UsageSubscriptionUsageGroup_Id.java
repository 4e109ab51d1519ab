/*
 * Models the composite key of a usage subscription usage group: the owning usage subscription's id
 * plus an effective date time. A key can be built from the entity, from its id, or from a
 * column-keyed map using US_ID and EFF_DTTM, and toMap writes the same two keys back out. The
 * owning entity is cached in a transient field and resolved lazily from the stored id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionUsageGroup_Id extends EntityCompositeId<UsageSubscriptionUsageGroup> {

	public final static UsageSubscriptionUsageGroup_Id NULL = new UsageSubscriptionUsageGroup_Id(
			UsageSubscription_Id.NULL, null);

	/**
	 * Lists the map keys the map-based constructor reads, in the same order toMap writes them.
	 * Being static, the collection is shared by every instance through getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {

		constructorFields.add("US_ID");

		constructorFields.add("EFF_DTTM");

	}

	private transient UsageSubscription _usageSubscription;
	private UsageSubscription_Id _usageSubscriptionId;
	private DateTime _effectiveDateTime;

	public UsageSubscriptionUsageGroup_Id(UsageSubscription usageSubscription, DateTime effectiveDateTime) {
		setUsageSubscription(usageSubscription);

		setEffectiveDateTime(effectiveDateTime);

	}

	public UsageSubscriptionUsageGroup_Id(UsageSubscription_Id usageSubscriptionId, DateTime effectiveDateTime) {
		setUsageSubscriptionId(usageSubscriptionId);

		setEffectiveDateTime(effectiveDateTime);

	}

	public UsageSubscriptionUsageGroup_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		Map<String, Object> subMap = new HashMap<String, Object>();

		// Only US_ID is copied into a sub-map, so the subscription id type builds itself from its
		// own key.
		subMap.put("US_ID", valuePairs.get("US_ID"));

		setUsageSubscriptionId(new UsageSubscription_Id(subMap));

		setEffectiveDateTime((DateTime) valuePairs.get("EFF_DTTM"));

	}

	private UsageSubscriptionUsageGroup_Id() {
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();

		Map<String, Object> subMap;
		// With no subscription id, the NULL id's map supplies the US_ID value, so the key is
		// always present. LinkedHashMap keeps US_ID ahead of EFF_DTTM.
		if (_usageSubscriptionId != null) {
			subMap = _usageSubscriptionId.toMap();
		} else {
			subMap = UsageSubscription_Id.NULL.toMap();
		}
		map.put("US_ID", subMap.get("US_ID"));

		map.put("EFF_DTTM", _effectiveDateTime);

		return map;
	}

	public UsageSubscription getUsageSubscription() {
		// The cache field is transient, so after deserialization it is null and is looked up again
		// from the stored id on the first call.
		if (_usageSubscription == null) {
			_usageSubscription = _usageSubscriptionId.getEntity();
		}

		return _usageSubscription;
	}

	private void setUsageSubscription(UsageSubscription aValue) {
		_usageSubscription = aValue;

		if (aValue == null) {
			_usageSubscriptionId = null;
		} else {
			// Keeps the id in step with the entity, so toMap and getUsageSubscriptionId work
			// without resolving the entity.
			_usageSubscriptionId = aValue.getId();
		}
	}

	private void setUsageSubscriptionId(UsageSubscription_Id anId) {
		_usageSubscriptionId = anId;
	}

	public UsageSubscription_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	public DateTime getEffectiveDateTime() {
		return _effectiveDateTime;
	}

	private void setEffectiveDateTime(DateTime value) {
		_effectiveDateTime = value;
	}

	public String getEntityName() {
		return "usageSubscriptionUsageGroup";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "effectiveDateTime" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<UsageSubscriptionUsageGroup> getEntityInterface() {
		return UsageSubscriptionUsageGroup.class;
	}

}
