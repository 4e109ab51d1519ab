package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_DTO;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;

/**
 * Lists UsageRule entities owned by a usage group. Each child key pairs the owner's id with a
 * usage rule string.
 */
public interface UsageGroupUsageRule extends SimpleEntityList<UsageRule> {
    /**
     * This gives access to 'my' owner, who implements UsageGroup
     */
    public UsageGroup getOwner();

    /**
     * <p>
     * Get a DTO so that it can be used to modify the set of elements.
     */
    public UsageRule_DTO newChildDTO();

    /**
     * <p>
     * Add the entity directly referred to by the given key to the set.
     */
    public UsageRule add(UsageRule_DTO childDTO, String usageRule);

    /**
     * <p>
     * Add the given entity to the set.
     */
    public boolean add(UsageRule child);

    /**
     * <p>
     * Remove the given entity from the set.
     */
    public boolean remove(UsageRule child);

    /**
     * <p>
     * Remove the entity referred to by the given key from the set.
     */
    public boolean remove(UsageRule_Id childId);
}
