/*
 * Maintains the set of valid service point type children owned by one usage subscription type.
 * Adding by DTO builds the child's composite id from the owner's id and a service point type id,
 * writes that id onto the DTO, creates the entity from the DTO and adds it through safeAdd.
 * Removals go through safeRemove, either directly or after resolving an id to its entity.
 * newChildDTO asks the current session for a blank child DTO.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.util.Set;

public class UsageSubscriptionTypeValidSpTypes_Gen extends AbstractEntityList<UsageSubscriptionTypeValidSpType>
    implements UsageSubscriptionTypeValidSpTypes {
 
  public UsageSubscriptionTypeValidSpTypes_Gen(BusinessEntity owner,
    Set<UsageSubscriptionTypeValidSpType> theSet) {
    super(owner, theSet);
  }

  public UsageSubscriptionType getOwner() {
    return (UsageSubscriptionType) getAbstractOwner();
  }

  public UsageSubscriptionTypeValidSpType add(UsageSubscriptionTypeValidSpType_DTO childDTO,
   ServicePointTypeD1_Id servicePointTypeId) {
    // The child id always pairs the owner's id with the given service point type id, so any id
    // already on the DTO is replaced.
    UsageSubscriptionTypeValidSpType_Id childId = new UsageSubscriptionTypeValidSpType_Id(getOwner().getId(), 
      servicePointTypeId);
    childDTO.setId(childId);
    UsageSubscriptionTypeValidSpType child = 
      (UsageSubscriptionTypeValidSpType) childDTO.newEntity();
    add(child);

    return child;
  }

  public UsageSubscriptionTypeValidSpType add(DataTransferObject dto) {
    UsageSubscriptionTypeValidSpType_DTO childDTO = (UsageSubscriptionTypeValidSpType_DTO) dto;
    UsageSubscriptionTypeValidSpType_Id passedChildId = childDTO.getId();
    // When the DTO carries no id, null is passed on as the service point type id, and the new
    // child id holds the owner's id with a null second part.
    return add(childDTO, passedChildId == null ? null : passedChildId.getServicePointTypeId());  
  }

  public boolean add(UsageSubscriptionTypeValidSpType child) {
    return safeAdd(child);
  }

  public boolean remove(UsageSubscriptionTypeValidSpType child) {
    return safeRemove(child);
  }

  public boolean remove(UsageSubscriptionTypeValidSpType_Id childId) {
    // The id is first resolved to its entity through getEntity, and the entity-based remove then
    // does the work.
    return remove((UsageSubscriptionTypeValidSpType) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((UsageSubscriptionTypeValidSpType) anId.getEntity());
  }

  public UsageSubscriptionTypeValidSpType_DTO newChildDTO() {
    return (UsageSubscriptionTypeValidSpType_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionTypeValidSpType.class);
  }
}
