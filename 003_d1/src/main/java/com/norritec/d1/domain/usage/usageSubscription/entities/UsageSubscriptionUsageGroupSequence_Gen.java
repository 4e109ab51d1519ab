package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.UsageApprovalRequiredLookup;

import java.math.BigInteger;
import java.util.List;

/**
 * Base of the entity implementation. Every accessor here throws, so a working instance needs a
 * subclass that overrides them.
 */
public abstract class UsageSubscriptionUsageGroupSequence_Gen extends AbstractBusinessEntity<UsageSubscriptionUsageGroupSequence>
{
  /**
   * The cast succeeds only when the concrete class also implements
   * UsageSubscriptionUsageGroupSequence.
   */
  protected UsageSubscriptionUsageGroupSequence thisEntity() {
    return (UsageSubscriptionUsageGroupSequence)this;
  }

  /**
   * This method should be overridden in the persistence code of this entity.
   */
  public UsageSubscriptionUsageGroupSequence_Id getId() {
    // Always throws UnsupportedOperationException, so any call that reaches this body fails at run
    // time.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden in the persistence code of this entity.
   */
  public java.math.BigInteger getSequence() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden in the persistence code of this entity.
   */
  public UsageApprovalRequiredLookup getUsageApprovalRequired() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden in the persistence code of this entity.
   */
  public void setDTO(UsageSubscriptionUsageGroupSequence_DTO lowestDto) {
    // Both setDTO overloads throw here. Overriding only one leaves the other failing.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden in the persistence code of this entity.
   */
  public UsageSubscriptionUsageGroupSequence_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden in the persistence code of this entity.
   */
  public void setDTO(DataTransferObject<UsageSubscriptionUsageGroupSequence> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method should be overridden in the persistence code of this entity.
   */
  public List<SimpleEntityList<UsageSubscriptionUsageGroupSequence>> getOwningLists() {
    // Also throws. Callers that walk owning lists need the override as well.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
