package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data Transfer Object class for {@link UsageSubscriptionTypeValidDynamicOptionType}.
 */
public class UsageSubscriptionTypeValidDynamicOptionType_DTO extends
		AbstractDataTransferObject<UsageSubscriptionTypeValidDynamicOptionType> implements
		Versioned {


	private long version;

	/**
	 * Returns the same entity name string as the Id's getEntityName and the _Per class's
	 * entityName.
	 */
	public String entityName() {
		return "usageSubscriptionTypeValidDynamicOptionType";
	}

	/**
	 * Returns the id for this DTO
	 */
	public UsageSubscriptionTypeValidDynamicOptionType_Id getId() {
		// The id stored by the base class is cast to this entity's composite Id type.
		return (UsageSubscriptionTypeValidDynamicOptionType_Id) getAbstractId();
	}

 
	public long getVersion() {
		return version;
	}
 
	public void setVersion(long version) {
		this.version = version;
	}



    /**
     * Instantiate a new entity based on this DTO
     */
    public UsageSubscriptionTypeValidDynamicOptionType newEntity() {
        // The list's add(DTO, id) sets the composite Id on the DTO before calling this.
        return (UsageSubscriptionTypeValidDynamicOptionType) abstractNewEntity();
    }

}
