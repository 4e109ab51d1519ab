/*
 * Keeps the set of UsageSubscriptionTypeValidServiceProvider children that belong to one
 * UsageSubscriptionType, on top of the base entity list. The DTO-based add overloads build the
 * child's composite id from the owner's id and a service provider id, then write it into the DTO.
 * They then create the entity from that DTO and add it through safeAdd. Removal by id first
 * resolves the entity from the id and then takes the same safeRemove path.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.util.Set;

public class UsageSubscriptionTypeValidServiceProviders_Gen extends AbstractEntityList<UsageSubscriptionTypeValidServiceProvider>
    implements UsageSubscriptionTypeValidServiceProviders {

    public UsageSubscriptionTypeValidServiceProviders_Gen(BusinessEntity owner, Set<UsageSubscriptionTypeValidServiceProvider> theSet) {
        super(owner, theSet);
    }
    public UsageSubscriptionType getOwner() {
        // The owner given to the constructor must be a UsageSubscriptionType, or this cast fails.
        return (UsageSubscriptionType) getAbstractOwner();
    }

    /**
     * Any id already on the DTO is replaced. The owner part always comes from this list's owner,
     * so a DTO whose id names another owner is moved under this one.
     */
    public UsageSubscriptionTypeValidServiceProvider add(UsageSubscriptionTypeValidServiceProvider_DTO childDTO, ServiceProviderD1_Id serviceProviderId) {
        UsageSubscriptionTypeValidServiceProvider_Id childId =  new UsageSubscriptionTypeValidServiceProvider_Id(getOwner().getId(), serviceProviderId);
        childDTO.setId(childId);
        UsageSubscriptionTypeValidServiceProvider child = childDTO.newEntity();
        add(child);
        return child;
    }
    /**
     * Only UsageSubscriptionTypeValidServiceProvider_DTO instances are accepted; any other DTO
     * type throws ClassCastException. A DTO with no id passes a null service provider id, which
     * leaves only the owner part of the new key set.
     */
    public UsageSubscriptionTypeValidServiceProvider add(DataTransferObject dto) {
        UsageSubscriptionTypeValidServiceProvider_DTO childDTO = (UsageSubscriptionTypeValidServiceProvider_DTO) dto;
        UsageSubscriptionTypeValidServiceProvider_Id passedChildId = childDTO.getId();
        return add(childDTO, passedChildId==null ? null : passedChildId.getServiceProviderId());
    }

    public boolean add(UsageSubscriptionTypeValidServiceProvider child) {
        return safeAdd(child);
    }

    public boolean remove(UsageSubscriptionTypeValidServiceProvider child) {
        return safeRemove(child);
    }

    public boolean remove(UsageSubscriptionTypeValidServiceProvider_Id childId) {
        // The id is resolved to its entity before removal, so the entity must be loadable from the
        // id.
        return remove((UsageSubscriptionTypeValidServiceProvider) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((UsageSubscriptionTypeValidServiceProvider) anId.getEntity());
    }

    public UsageSubscriptionTypeValidServiceProvider_DTO newChildDTO() {
        // Needs a session bound in SessionHolder; the DTO is created through that session.
        return (UsageSubscriptionTypeValidServiceProvider_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionTypeValidServiceProvider.class);
    }
}
