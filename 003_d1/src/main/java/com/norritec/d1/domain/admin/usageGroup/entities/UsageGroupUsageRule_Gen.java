package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_DTO;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;

import java.util.Set;

/**
 * <p>
 * UsageGroupUsageRule represents an in-memory SimpleEntityList of UsageRule.
 */
public class UsageGroupUsageRule_Gen extends AbstractEntityList<UsageRule> implements UsageGroupUsageRule {

    public UsageGroupUsageRule_Gen(BusinessEntity owner, Set<UsageRule> theSet) {
        super(owner, theSet);
    }

    public UsageGroup getOwner() {
        return (UsageGroup) getAbstractOwner();
    }

    /**
     * <p>
     * Add the entity directly referred to by the given key to the set.
     */
    public UsageRule add(UsageRule_DTO childDTO, String usageRule) {
        // The key always uses the owner's current id, so the owner needs an id before this add is
        // called.
        UsageRule_Id childId = new UsageRule_Id(getOwner().getId(), usageRule);
        // Overwrites any id that the caller set on childDTO.
        childDTO.setId(childId);
        UsageRule child = childDTO.newEntity();
        add(child);

        return child;
    }

    /**
     * <p>
     * Add the entity referenced by the DTO to the set.
     */
    public UsageRule add(DataTransferObject dto) {
        UsageRule_DTO childDTO = (UsageRule_DTO) dto;
        UsageRule_Id passedChildId = childDTO.getId();

        // When the DTO has no id, null is passed as the usage rule, but the owner id is still
        // applied.
        return add(childDTO, (passedChildId == null) ? null : passedChildId.getUsageRule());
    }

    /**
     * <p>
     * Add the given entity to the set.
     */
    public boolean add(UsageRule child) {
        return safeAdd(child);
    }

    /**
     * <p>
     * Remove the given entity from the set.
     */
    public boolean remove(UsageRule child) {
        return safeRemove(child);
    }

    /**
     * <p>
     * Remove the entity referred to by the given key from the set.
     */
    public boolean remove(UsageRule_Id childId) {
        // Resolves the key to its entity and then removes that instance, so the result follows
        // safeRemove.
        return remove((UsageRule) childId.getEntity());
    }

    /**
     * <p>
     * Remove the entity referred to by the given key from the set.
     */
    public boolean remove(EntityId anId) {
        return remove((UsageRule) anId.getEntity());
    }

    /**
     * <p>
     * Get a DTO so that it can be used to modify the set of elements.
     */
    public UsageRule_DTO newChildDTO() {
        // The DTO is created from the session held for the current thread.
        return (UsageRule_DTO) SessionHolder.getSession().createDTO(UsageRule.class);
    }
}
