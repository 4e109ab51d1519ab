/*
 * Carries the id and version of a usage subscription type valid usage group, and hands itself to
 * the base class in newEntity to build an entity.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionTypeValidUsageGroup_DTO extends AbstractDataTransferObject<UsageSubscriptionTypeValidUsageGroup>
    implements Versioned {
  /**
   * Holds zero until setVersion is called.
   */
  private long version;
  
  public String entityName() {
    return "usageSubscriptionTypeValidUsageGroup";
  }
          
  public UsageSubscriptionTypeValidUsageGroup_Id getId() {
    return (UsageSubscriptionTypeValidUsageGroup_Id) getAbstractId();
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion){
    version = newVersion;
  }
  
  public UsageSubscriptionTypeValidUsageGroup newEntity() {
    return abstractNewEntity();
  }


}
