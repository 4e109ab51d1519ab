package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.DynamicOptionStatusLookup;

import java.util.List;

/**
 * Generated abstract class for UsageSubscriptionDynamicOptionOverride Business Entity.
 *
 */
public abstract class UsageSubscriptionDynamicOptionOverride_Gen extends AbstractBusinessEntity<UsageSubscriptionDynamicOptionOverride> {


   /**
    * This method return this converted to type of the implementing class.
    * 
    * @return This as type of the implementing class.
    */  
    protected UsageSubscriptionDynamicOptionOverride thisEntity() {
        // Assumes the concrete subclass implements the entity interface; otherwise this cast fails
        // at runtime.
        return (UsageSubscriptionDynamicOptionOverride) this;
    }

    /**
     * Returns the entity id associated with this instance.
     */
    public UsageSubscriptionDynamicOptionOverride_Id getId() {
        // Every accessor in this class throws until a subclass overrides it. A subclass that
        // misses one fails only when that method is called.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Gets dynamicOptionStatus property.
     * 
     * @return dynamicOptionStatus property.
     */
    public DynamicOptionStatusLookup getDynamicOptionStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Gets businessObjectDataArea property.
     * 
     * @return businessObjectDataArea property.
     */
    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Handler method for setting the DTO for add and change operations.
     * <p>
     * This method is to be overridden by a subclass.
     * 
     * @param lowestDto
     */
    public void setDTO(UsageSubscriptionDynamicOptionOverride_DTO lowestDto) {
        // Typed overload of setDTO. The generic overload below must be overridden as well.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Handler method to return a DTO object during read operations.
     * <p>
     * This method is to be overridden by a subclass.
     */
    public UsageSubscriptionDynamicOptionOverride_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Handler method for setting the DTO for add and change operations.
     * <p>
     * This method is to be overridden by a subclass.
     * 
     * @param dto
     */
    public void setDTO(DataTransferObject<UsageSubscriptionDynamicOptionOverride> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Handler method to return a list of owning lists that the current entity belongs to.
     * <p>
     * This method is to be overridden by a subclass.
     * 
     * @return a list of owning lists.
     */
    public List<SimpleEntityList<UsageSubscriptionDynamicOptionOverride>> getOwningLists() {
        // The lists this entity belongs to, such as its parent dynamic option's override list,
        // which adds and removes children through safeAdd and safeRemove.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
