/*
 * Abstract base whose id access, both DTO setters, the DTO getter and the owning-list lookup all
 * throw UnsupportedOperationException. A subclass must override each of them before it can be
 * used, as the persistent subclass does for getId, getDTO, the generic setDTO and getOwningLists.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionTypeValidUsageGroup_Gen
  extends AbstractBusinessEntity<UsageSubscriptionTypeValidUsageGroup> {

  /**
   * The cast only succeeds when the concrete subclass also implements the entity interface.
   */
  protected UsageSubscriptionTypeValidUsageGroup thisEntity() {
    return (UsageSubscriptionTypeValidUsageGroup) this;
  }

  public UsageSubscriptionTypeValidUsageGroup_Id getId() {
    throw new UnsupportedOperationException
        ("This method should be overridden by generated persistence code");
  }

  /**
   * The persistent subclass does not override this typed overload, so calling it on that subclass
   * still throws.
   */
  public void setDTO(UsageSubscriptionTypeValidUsageGroup_DTO lowestDto) {
    throw new UnsupportedOperationException
        ("This method should be overridden by generated persistence code");
  }

  public UsageSubscriptionTypeValidUsageGroup_DTO getDTO() {
    throw new UnsupportedOperationException
        ("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<UsageSubscriptionTypeValidUsageGroup> dto) {
    throw new UnsupportedOperationException
        ("This method should be overridden by generated persistence code");
  }
  public List<SimpleEntityList<UsageSubscriptionTypeValidUsageGroup>> getOwningLists() {
    throw new UnsupportedOperationException
        ("This method should be overridden by generated persistence code");
  }
}
