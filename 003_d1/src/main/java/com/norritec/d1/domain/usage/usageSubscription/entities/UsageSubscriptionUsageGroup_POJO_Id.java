/*
 * Holds the composite key of a usage subscription usage group row, made of the owning usage
 * subscription and an effective date-time. The base composite-id class is given the key's property
 * names, and the subscription is exposed as a many-to-one property through its id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class UsageSubscriptionUsageGroup_POJO_Id extends HibernatePOJOCompositeId {
	
	public UsageSubscription_POJO getUsageSubscription() {
		return _usageSubscription;
	}

	/**
	 * Keeps the cached subscription id in step with the object. Passing null clears both.
	 */
	protected void setUsageSubscription(UsageSubscription_POJO aValue) {
		_usageSubscription = aValue;
		if (aValue == null) {
			_usageSubscriptionId = null;
		} else {
			_usageSubscriptionId = aValue.getId();
		}
	}
	
	protected void setUsageSubscriptionId(UsageSubscription_POJO_Id anId) {
		_usageSubscriptionId = anId;
	}
	
	public UsageSubscription_POJO_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	public DateTime getEffectiveDateTime() {
		return _effectiveDateTime;
	}

	protected void setEffectiveDateTime(DateTime value) {
		_effectiveDateTime = value;
	}
	
	public String getEntityName() {
		return "usageSubscriptionUsageGroup";
	}
	
	/**
	 * These names must match the getters above: usageSubscriptionId, not the object field.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{"usageSubscriptionId"};
	}
	
	public String[] getSimpleProperties() {
		return new String[]{"effectiveDateTime"};
	}

	private UsageSubscription_POJO _usageSubscription;
	private UsageSubscription_POJO_Id _usageSubscriptionId;
	private DateTime _effectiveDateTime;
}
