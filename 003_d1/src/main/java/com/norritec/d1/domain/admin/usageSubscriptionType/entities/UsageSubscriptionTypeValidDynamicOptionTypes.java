/*
 * Typed list of the valid dynamic option type links held by one usage subscription type. A child
 * is created from a DTO plus a dynamic option type ID, because the owner supplies the other half
 * of the composite ID. Removal works by child or by ID.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id;

public interface UsageSubscriptionTypeValidDynamicOptionTypes extends SimpleEntityList<UsageSubscriptionTypeValidDynamicOptionType> {

  /** To access the entity whose validDynamicOptionTypes is being held by this list object. */
  public UsageSubscriptionType getOwner();

  public UsageSubscriptionTypeValidDynamicOptionType_DTO newChildDTO();
  public UsageSubscriptionTypeValidDynamicOptionType add(UsageSubscriptionTypeValidDynamicOptionType_DTO childDTO, DynamicOptionType_Id dynamicOptionTypeId);
    public boolean add(UsageSubscriptionTypeValidDynamicOptionType child);
  public boolean remove(UsageSubscriptionTypeValidDynamicOptionType child);
  public boolean remove(UsageSubscriptionTypeValidDynamicOptionType_Id childId);
  
  }
