/*
 * Plain composite key for the relationship POJO. It holds the parent POJO and its id plus a
 * relationship type lookup, and uses the same property names as UsageSubscriptionRelationship_Id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public  class UsageSubscriptionRelationship_POJO_Id extends HibernatePOJOCompositeId {

	// Composite key parts
	private UsageSubscription_POJO _usageSubscription;
	private UsageSubscription_POJO_Id _usageSubscriptionId;
	private HibernatePOJOLookup _usageSubscriptionRelationshipType;

	public UsageSubscription_POJO getUsageSubscription(){
		return _usageSubscription; 
	}

	protected void setUsageSubscription(UsageSubscription_POJO aValue) {
		this._usageSubscription = aValue;
	
		// Setting the parent POJO also replaces the parent id, and null clears it.
		// setUsageSubscriptionId alone leaves the parent POJO as it was.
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
		return this._usageSubscriptionId;
	}
	

	public HibernatePOJOLookup getUsageSubscriptionRelationshipType(){
		return _usageSubscriptionRelationshipType; 
	}

	protected void setUsageSubscriptionRelationshipType(HibernatePOJOLookup lookup) {
			// The lookup is stored as given, without the LookupHelper step that
			// UsageSubscriptionRelationship_Id applies.
			_usageSubscriptionRelationshipType = lookup;
	}
	
	public String getEntityName() {
		return "usageSubscriptionRelationship";
	}
	
	public String[] getManyToOneProperties() {
		return new String[] {"usageSubscriptionId"};
	}

	public String[] getSimpleProperties() {
		return new String[] {"usageSubscriptionRelationshipType"};
	}

}
