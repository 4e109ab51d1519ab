/*
 * Carries a detached copy of this entity's id and version; newEntity asks the base class to build
 * the entity from it.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionTypeValidSpType_DTO extends AbstractDataTransferObject<UsageSubscriptionTypeValidSpType> implements Versioned {
  public String entityName() {
    return "usageSubscriptionTypeValidSpType";
  }

  public UsageSubscriptionTypeValidSpType_Id getId() {
    // Throws ClassCastException if an id of another type was stored in the base DTO.
    return (UsageSubscriptionTypeValidSpType_Id) getAbstractId();
  }

  private long version;

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public UsageSubscriptionTypeValidSpType newEntity() {
    return (UsageSubscriptionTypeValidSpType) abstractNewEntity();
  }

}
