package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent_Id;

import java.util.Set;

/**
 * Generated custom list implementation class for UsageSubscriptionDynamicOptionDynamicOptionOverrides association list on the D1-UsageSubscriptionDynamicOption entity class.
 * <p>
 * Default implementation for adding to the UsageSubscriptionDynamicOptionDynamicOptionOverrides list.
 *
 */

public class UsageSubscriptionDynamicOptionDynamicOptionOverrides_Gen extends AbstractEntityList<UsageSubscriptionDynamicOptionOverride> implements UsageSubscriptionDynamicOptionDynamicOptionOverrides {

    /**
     * Wraps the backing set of override children held by the owning entity; adds and removes made
     * through this list change that set.
     */
    public UsageSubscriptionDynamicOptionDynamicOptionOverrides_Gen(BusinessEntity owner, Set<UsageSubscriptionDynamicOptionOverride> backingSet) {
        super(owner, backingSet);
    }

    /**
     * Returns the owner of this list of children instances.
     */
    public UsageSubscriptionDynamicOption getOwner() {
        // Assumes the owner passed to the constructor is a UsageSubscriptionDynamicOption; any
        // other owner fails here with a ClassCastException.
        return (UsageSubscriptionDynamicOption) getAbstractOwner();
    }

    /**
     * Creates a new child from the DTO with an id built from the owner and the given id parts, adds it to this list and returns it.
     *
     * @param childDTO - A data transfer object containing the initial parameters for the new child.
     * @param dynamicOptionEventId - id part 1 of new child
     * @param overrideDateTime - id part 2 of new child
     */
    public UsageSubscriptionDynamicOptionOverride add(UsageSubscriptionDynamicOptionOverride_DTO childDTO, DynamicOptionEvent_Id dynamicOptionEventId, DateTime overrideDateTime) {
        // The first id part always comes from this list's owner, so the new child is keyed under
        // this parent whatever parent id the DTO held before.
        UsageSubscriptionDynamicOptionOverride_Id childId = new UsageSubscriptionDynamicOptionOverride_Id(getOwner().getId(), dynamicOptionEventId, overrideDateTime);
        childDTO.setId(childId);
        // The entity is built only after the id is set on the DTO, so the new child carries the
        // full composite key.
        UsageSubscriptionDynamicOptionOverride child = (UsageSubscriptionDynamicOptionOverride) childDTO.newEntity();
        add(child);
        return child;
    }

    /**
     * Creates a new child from the DTO, taking the id parts from the DTO's id if present, adds it to this list and returns it.
     *
     * @param dto - A data transfer object containing the initial parameters for the new child.
     */
    public UsageSubscriptionDynamicOptionOverride add(DataTransferObject dto) {
        UsageSubscriptionDynamicOptionOverride_DTO childDTO = (UsageSubscriptionDynamicOptionOverride_DTO) dto;
        UsageSubscriptionDynamicOptionOverride_Id passedChildId = childDTO.getId();
        // With no id on the DTO, both remaining id parts are passed as null. A DTO id keeps its
        // event and date/time, but its parent part is replaced by this list's owner.
        return add(childDTO, passedChildId == null ? (DynamicOptionEvent_Id) null : passedChildId.getDynamicOptionEventId(), passedChildId == null ? (DateTime) null : passedChildId.getOverrideDateTime());
    }

    /**
     * Adds a new instance to the backing set of instances in the list.
     *
     * @param child
     *            The child to add to this list.
     */
    public boolean add(UsageSubscriptionDynamicOptionOverride child) {
        return safeAdd(child);
    }

    /**
     * Removes the provided child from the backing list, if it is contained in the list.
     */
    public boolean remove(UsageSubscriptionDynamicOptionOverride child) {
        return safeRemove(child);
    }

    /**
     * Removes the provided child from the backing list, if it is contained in the list.
     */
    public boolean remove(UsageSubscriptionDynamicOptionOverride_Id childId) {
        // The id is resolved to its entity before removal; an id whose entity is not an override
        // fails with a ClassCastException.
        return this.remove((UsageSubscriptionDynamicOptionOverride) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return this.remove((UsageSubscriptionDynamicOptionOverride) anId.getEntity());
    }

    public UsageSubscriptionDynamicOptionOverride_DTO newChildDTO() {
        // Creates an empty DTO in the current session, ready to fill in and pass to add.
        return (UsageSubscriptionDynamicOptionOverride_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionDynamicOptionOverride.class);
    }

}
