/*
 * Base class for the relationship entity whose id, property, DTO and owning-list methods all throw
 * UnsupportedOperationException, so each must be overridden before use.
 * UsageSubscriptionRelationship_Per overrides getId, getRelatedUsageSubscription, getDTO, the
 * setDTO taking a DataTransferObject, and getOwningLists.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionRelationship_Gen extends AbstractBusinessEntity<UsageSubscriptionRelationship> {
	
    protected UsageSubscriptionRelationship thisEntity() {
    	// The cast works only for subclasses that also implement UsageSubscriptionRelationship, as
    	// UsageSubscriptionRelationship_Per does.
    	return (UsageSubscriptionRelationship)this;
    }
    /**
     * Retrieves the entity ID for this business object
     */ 
	public UsageSubscriptionRelationship_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	// Direct property accessor for the relatedUsageSubscription attribute
	public String getRelatedUsageSubscription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	

	// DTO setter
	public void setDTO(UsageSubscriptionRelationship_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	// DTO getter
	@Override
	public UsageSubscriptionRelationship_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	// DTO setter
	public void setDTO(DataTransferObject<UsageSubscriptionRelationship> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	// First level owningLists accessor
	public List<SimpleEntityList<UsageSubscriptionRelationship>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
