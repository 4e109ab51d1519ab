package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Represents a Usage Subscription Dynamic Option.
 *
 */
public abstract class UsageSubscriptionDynamicOption_Gen extends
		AbstractBusinessEntity<UsageSubscriptionDynamicOption> {

	/**
	 * Default constructor.
	 */
	public UsageSubscriptionDynamicOption_Gen() {
		// The base accessors below all throw, so this class works only through a subclass that
		// overrides them.
		super();

	}

	/**
	 * Returns this instance typed as UsageSubscriptionDynamicOption.
	 */
	protected UsageSubscriptionDynamicOption thisEntity() {

		// The cast succeeds only when the instance is also a UsageSubscriptionDynamicOption;
		// otherwise it throws ClassCastException.
		return (UsageSubscriptionDynamicOption) this;
	}


	/**
	 * Gets the Id of the BusinessEntity.
	 * @return UsageSubscriptionDynamicOption_Id
	 */
	public UsageSubscriptionDynamicOption_Id getId()  {
	
		// Every accessor in this class throws UnsupportedOperationException until generated
		// persistence code overrides it.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Gets the businessObjectDataArea of the UsageSubscriptionDynamicOption field.
	 * 
	 *
	 * @return  the value of the businessObjectDataArea field, or null if it has not been set
	 */
	public String getBusinessObjectDataArea()  	{
	
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Gets the expirationDateTime of the UsageSubscriptionDynamicOption field.
	 * 
	 *
	 * @return  the value of the expirationDateTime field, or null if it has not been set
	 */
	public DateTime getExpirationDateTime()  	{
	
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	

	/**
	 * Updates this entity from the given Data Transfer Object of the lowest level.
	 *
	 * @param lowestDto       Data Transfer Object of the lowest level to use to update this entity
	 */
	public void setDTO(UsageSubscriptionDynamicOption_DTO lowestDto)
	{
	
		// This overload takes the lowest-level DTO, while the generic overload further down
		// accepts any DataTransferObject of this entity.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Creates a Data Transfer Object from this entity.
	 */
	@Override
	public UsageSubscriptionDynamicOption_DTO getDTO()
	{
	
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}


    /**
     * Gets the dynamicOptionOverrides of the UsageSubscriptionDynamicOption field.
     * 
     *
     * @return  the list of dynamicOptionOverrides entities
     
     */
	public UsageSubscriptionDynamicOptionDynamicOptionOverrides getDynamicOptionOverrides()  		{
	
		// Returns the child collection of dynamic option overrides owned by this entity.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
 	


	/**
	 * Updates this entity  from the given Data Transfer Object.
	 *
	 *
	 * @param dto       Data Transfer Object to use to update this entity
	 */
	public void setDTO(DataTransferObject<UsageSubscriptionDynamicOption> dto)
	{
	
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

    /**
     * Returns all of the Simple Entity Lists that this entity is a part
     * of.
     *
     * @return java.util.List of all of the simple entity lists
     */
	public List<SimpleEntityList<UsageSubscriptionDynamicOption>> getOwningLists() {
	
		// Lists every simple entity list that holds this entity.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
