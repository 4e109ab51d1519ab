/*
 * Data transfer object for a usage subscription relationship, carrying its composite id, version
 * and related usage subscription value.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionRelationship_DTO extends
		AbstractDataTransferObject<UsageSubscriptionRelationship> implements
		Versioned {

	private long version;
	/**
	 * Starts empty rather than null, so a new DTO reports an empty related value until it is set;
	 * version starts at 0.
	 */
	private String relatedUsageSubscription = "";
	
	public String entityName() { return "usageSubscriptionRelationship"; }

	@Override
	public UsageSubscriptionRelationship_Id getId() {
		// Casts the id kept by the base class; an id of any other type fails with
		// ClassCastException.
		return (UsageSubscriptionRelationship_Id)getAbstractId();
	}
	public long getVersion() { 
		return version; 
	} 
	public void setVersion(long newVersion) { 
		this.version = newVersion; 
	}
	public String getRelatedUsageSubscription() {
		return this.relatedUsageSubscription;
	}

	public void setRelatedUsageSubscription(String value) {
		this.relatedUsageSubscription = value;
	}

	@Override
	public UsageSubscriptionRelationship newEntity() {
		return (UsageSubscriptionRelationship)abstractNewEntity();
	}

}
