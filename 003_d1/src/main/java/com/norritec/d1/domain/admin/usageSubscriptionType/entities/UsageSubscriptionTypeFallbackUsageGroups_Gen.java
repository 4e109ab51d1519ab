/*
 * Fallback usage group list bound to one owning usage subscription type. A DTO-based add builds
 * the child key from the owner's id and the given effective date, replaces whatever id the DTO
 * held, creates the entity from the DTO and then adds it. Removal by id resolves the entity first.
 * Every change to the set goes through the inherited safeAdd and safeRemove.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class UsageSubscriptionTypeFallbackUsageGroups_Gen extends
  AbstractEntityList<UsageSubscriptionTypeFallbackUsageGroup> implements
  UsageSubscriptionTypeFallbackUsageGroups {
  public UsageSubscriptionTypeFallbackUsageGroups_Gen(BusinessEntity owner,
      Set<UsageSubscriptionTypeFallbackUsageGroup> theSet) {
    super(owner, theSet);
  }

  public UsageSubscriptionType getOwner() {
    return (UsageSubscriptionType) super.getAbstractOwner();
  }

  public UsageSubscriptionTypeFallbackUsageGroup add(
      UsageSubscriptionTypeFallbackUsageGroup_DTO childDTO, Date effectiveDate) {
    // The owner's id always wins: a DTO whose id names another subscription type with date D is
    // re-keyed to this owner with date D.
    UsageSubscriptionTypeFallbackUsageGroup_Id childId = new UsageSubscriptionTypeFallbackUsageGroup_Id(
        getOwner().getId(), effectiveDate);
    childDTO.setId(childId);
    UsageSubscriptionTypeFallbackUsageGroup child = (UsageSubscriptionTypeFallbackUsageGroup) childDTO
      .newEntity();
    add(child);
    return child;
  }

  public UsageSubscriptionTypeFallbackUsageGroup add(DataTransferObject dto) {
    UsageSubscriptionTypeFallbackUsageGroup_DTO childDTO = (UsageSubscriptionTypeFallbackUsageGroup_DTO) dto;
    UsageSubscriptionTypeFallbackUsageGroup_Id passedChildId = childDTO
      .getId();
    // A DTO with no id passes a null date, so the new child key has a null effective date.
    return add(childDTO, (passedChildId == null) ? null : passedChildId
      .getEffectiveDate());
  }

  public boolean add(UsageSubscriptionTypeFallbackUsageGroup child) {
    return safeAdd(child);
  }

  public boolean remove(UsageSubscriptionTypeFallbackUsageGroup child) {
    return safeRemove(child);
  }

  public boolean remove(UsageSubscriptionTypeFallbackUsageGroup_Id childId) {
    // Resolves the id to its entity, then removes it by the same path as removal by entity.
    return remove((UsageSubscriptionTypeFallbackUsageGroup) childId
      .getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((UsageSubscriptionTypeFallbackUsageGroup) anId.getEntity());
  }

  public UsageSubscriptionTypeFallbackUsageGroup_DTO newChildDTO() {
    // The DTO comes from the session returned by SessionHolder, not from the owner.
    return (UsageSubscriptionTypeFallbackUsageGroup_DTO) SessionHolder.getSession().createDTO(
      UsageSubscriptionTypeFallbackUsageGroup.class);
  }

}
