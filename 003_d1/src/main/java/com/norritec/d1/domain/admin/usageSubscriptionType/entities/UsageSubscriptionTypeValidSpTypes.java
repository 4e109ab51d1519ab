/*
 * Contract for the list of valid service point type children under one UsageSubscriptionType. Its
 * add overload takes a DTO and a service point type id rather than a complete key.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

public interface UsageSubscriptionTypeValidSpTypes extends SimpleEntityList<UsageSubscriptionTypeValidSpType> {

  public UsageSubscriptionType getOwner();
  
  public UsageSubscriptionTypeValidSpType_DTO newChildDTO();
  
  public UsageSubscriptionTypeValidSpType add(UsageSubscriptionTypeValidSpType_DTO childDTO, ServicePointTypeD1_Id servicePointTypeId);
  
  public boolean add(UsageSubscriptionTypeValidSpType child);
  
  public boolean remove(UsageSubscriptionTypeValidSpType child);
  
  public boolean remove(UsageSubscriptionTypeValidSpType_Id childId);

}
