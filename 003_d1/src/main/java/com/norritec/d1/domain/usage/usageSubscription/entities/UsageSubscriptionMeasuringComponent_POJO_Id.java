/*
 * Bean form of the composite key, made of the usage subscription bean with its id plus the
 * relationship type as a HibernatePOJOLookup. The property-name arrays match those of
 * UsageSubscriptionMeasuringComponent_Id, naming usageSubscriptionId as the many-to-one part and
 * the relationship type as the simple part.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class UsageSubscriptionMeasuringComponent_POJO_Id extends HibernatePOJOCompositeId {
	private UsageSubscription_POJO _usageSubscription;
	private UsageSubscription_POJO_Id _usageSubscriptionId;

	public UsageSubscription_POJO getUsageSubscription() {
		return _usageSubscription;
	}

	protected void setUsageSubscription(UsageSubscription_POJO aValue) {
		_usageSubscription = aValue;

		// Setting the subscription bean also copies its id, and null clears both, whereas
		// setUsageSubscriptionId changes only the id.
		if (aValue == null)
			_usageSubscriptionId = null;
		else {
			_usageSubscriptionId = aValue.getId();
		}
	}

	protected void setUsageSubscriptionId(UsageSubscription_POJO_Id anId) {
		_usageSubscriptionId = anId;
	}

	public UsageSubscription_POJO_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	private HibernatePOJOLookup _usageSubscriptionMeasuringComponentRelationshipType;

	public HibernatePOJOLookup getUsageSubscriptionMeasuringComponentRelationshipType() {
		return _usageSubscriptionMeasuringComponentRelationshipType;
	}

	protected void setUsageSubscriptionMeasuringComponentRelationshipType(HibernatePOJOLookup lookup) {
		_usageSubscriptionMeasuringComponentRelationshipType = lookup;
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
}
