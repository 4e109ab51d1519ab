/*
 * Wraps a set passed in by the caller and delegates storage to AbstractEntityList. Both DTO add
 * paths build the child's composite ID from the owner's ID and a dynamic option type ID, overwrite
 * the DTO's ID, create the entity from the DTO and add it. Removal by ID loads the entity first.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id;

import java.util.Set;

/** Persistent implementation of the UsageSubscriptionTypeValidDynamicOptionTypes list object. */
public class UsageSubscriptionTypeValidDynamicOptionTypes_Gen extends AbstractEntityList<UsageSubscriptionTypeValidDynamicOptionType> implements UsageSubscriptionTypeValidDynamicOptionTypes {

	public UsageSubscriptionTypeValidDynamicOptionTypes_Gen(BusinessEntity owner, Set<UsageSubscriptionTypeValidDynamicOptionType> theSet) {
	  super(owner, theSet);
   }

  public UsageSubscriptionType getOwner() {
      return (UsageSubscriptionType) getAbstractOwner();
  }

	public UsageSubscriptionTypeValidDynamicOptionType add(UsageSubscriptionTypeValidDynamicOptionType_DTO childDTO, DynamicOptionType_Id dynamicOptionTypeId) {
    // Any ID already on the DTO is replaced, and its usage subscription type half always comes
    // from the owner.
    UsageSubscriptionTypeValidDynamicOptionType_Id childId = new UsageSubscriptionTypeValidDynamicOptionType_Id(this.getOwner().getId(),dynamicOptionTypeId); 
    childDTO.setId(childId);

	  UsageSubscriptionTypeValidDynamicOptionType child = childDTO.newEntity();
    add(child);
    return child;
  }

	public UsageSubscriptionTypeValidDynamicOptionType add(DataTransferObject dto) {
    UsageSubscriptionTypeValidDynamicOptionType_DTO childDTO = (UsageSubscriptionTypeValidDynamicOptionType_DTO) dto; 
    UsageSubscriptionTypeValidDynamicOptionType_Id passedChildId = childDTO.getId();

    // Only the dynamic option type half of a passed ID is kept; with no ID, null is passed on, so
    // the child ID gets a null dynamic option type ID.
    return add( childDTO, passedChildId == null ? null : passedChildId.getDynamicOptionTypeId() ); 
  }

  public boolean add(UsageSubscriptionTypeValidDynamicOptionType child) {
    return safeAdd(child);
  }

  public boolean remove(UsageSubscriptionTypeValidDynamicOptionType child) {
    return safeRemove(child);
  }

  public boolean remove(UsageSubscriptionTypeValidDynamicOptionType_Id childId) {
    // The ID is resolved to its entity before removing, so removal goes through the same
    // safeRemove path as removal by child.
    return remove((UsageSubscriptionTypeValidDynamicOptionType) childId.getEntity());
  }
  
  public boolean remove(EntityId anId) {
    return remove((UsageSubscriptionTypeValidDynamicOptionType) anId.getEntity());
  }
  
  public UsageSubscriptionTypeValidDynamicOptionType_DTO newChildDTO() {
  	return (UsageSubscriptionTypeValidDynamicOptionType_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionTypeValidDynamicOptionType.class);
  }
}
