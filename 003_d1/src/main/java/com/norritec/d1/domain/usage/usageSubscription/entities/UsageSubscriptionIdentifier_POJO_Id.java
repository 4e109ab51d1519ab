/*
 * Composite key in plain-object form, holding the owning subscription object and its id together
 * with the identifier type as a HibernatePOJOLookup. Setting the subscription also sets its id,
 * while setting the id alone leaves the subscription reference as it was. The entity name and
 * property names are the same as in UsageSubscriptionIdentifier_Id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class UsageSubscriptionIdentifier_POJO_Id extends HibernatePOJOCompositeId {
	private HibernatePOJOLookup _usageSubscriptionIdentifierType;

	private UsageSubscription_POJO _usageSubscription;

	private UsageSubscription_POJO_Id _usageSubscriptionId;

	/**
	 * Returns the entity this ID represents.
	 */
	public UsageSubscription_POJO getUsageSubscription() {
		return _usageSubscription;
	}

	/**
	 * Passing null clears the stored id too, so the two fields cannot point at different
	 * subscriptions.
	 */
	protected void setUsageSubscription(UsageSubscription_POJO aValue) {
		_usageSubscription = (UsageSubscription_POJO) aValue;
		if (aValue == null)
			_usageSubscriptionId = null;
		else
			_usageSubscriptionId = aValue.getId();
	}

	protected void setUsageSubscriptionId(UsageSubscription_POJO_Id anId) {
		_usageSubscriptionId = anId;
	}

	public UsageSubscription_POJO_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	public HibernatePOJOLookup getUsageSubscriptionIdentifierType() {
		return _usageSubscriptionIdentifierType;
	}

	protected void setUsageSubscriptionIdentifierType(HibernatePOJOLookup lookup) {
		_usageSubscriptionIdentifierType = lookup;
	}

	public String getEntityName() {
		return "usageSubscriptionIdentifier";
	}

	/**
	 * Names the key's parts by their getter names: the subscription id as the many-to-one part and
	 * the type as the simple part.
	 */
	public String[] getManyToOneProperties() {
		return new String[]{"usageSubscriptionId"};
	}

	public String[] getSimpleProperties() {
		return new String[]{"usageSubscriptionIdentifierType"};
	}

	

}
