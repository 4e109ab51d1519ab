package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;

/**
 * Interface for a list of UsageSubscriptionFactorOverrides objects for the UsageSubscription
 * entity.
 */
public interface UsageSubscriptionFactorOverrides
        extends
        SimpleEntityList<UsageSubscriptionFactorOverride> {

    /**
     * Return the owner object for this particular list.
     * 
     * @return UsageSubscription
     */
    public UsageSubscription getOwner();

    /**
     * Construct a child DTO (Data Transfer Object) that represents the elements in the list.
     * <p>
     * This is used when adding a new element to the list. Once the new element has been created, it
     * can be added with add(UsageSubscriptionFactorOverride usageSubscriptionFactorOverride).
     * 
     * @return the DTO from which a new element can be created
     */
    public UsageSubscriptionFactorOverride_DTO newChildDTO();

    /**
     * Add a new element to this list.
     * 
     * @return the newly created UsageSubscriptionFactorOverride
     */
    public UsageSubscriptionFactorOverride add(UsageSubscriptionFactorOverride_DTO childDTO,
            Factor_Id factorId, DateTime startDateTime);

    /**
     * Add an existing UsageSubscriptionFactorOverride to this list.
     * 
     * @param usageSubscriptionFactorOverride
     *            the UsageSubscriptionFactorOverride to be added to this list.
     * @return whether a UsageSubscriptionFactorOverride was added to this list.
     */
    public boolean add(UsageSubscriptionFactorOverride usageSubscriptionFactorOverride);

    /**
     * Remove an existing UsageSubscriptionFactorOverride from this list.
     * 
     * @param usageSubscriptionFactorOverride
     *            the UsageSubscriptionFactorOverride to be removed from this list.
     * @return whether a UsageSubscriptionFactorOverride was removed from this list.
     */
    public boolean remove(UsageSubscriptionFactorOverride usageSubscriptionFactorOverride);

    /**
     * Remove an existing UsageSubscriptionFactorOverride from this list.
     * 
     * @param usageSubscriptionFactorOverrideId
     *            the UsageSubscriptionFactorOverride_Id of the UsageSubscriptionFactorOverride to
     *            be removed from this list.
     * @return whether a UsageSubscriptionFactorOverride was removed from this list.
     */
    public boolean remove(UsageSubscriptionFactorOverride_Id usageSubscriptionFactorOverrideId);
}
