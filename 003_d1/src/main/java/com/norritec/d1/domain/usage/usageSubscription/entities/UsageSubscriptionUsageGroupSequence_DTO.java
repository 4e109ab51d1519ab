/*
 * Carries the sequence, approval flag and version of one usage subscription usage group sequence
 * row between the entity and its callers. The id is kept in the base class, and newEntity builds
 * an entity from this data through abstractNewEntity.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UsageApprovalRequiredLookup;

import java.math.BigInteger;

public class UsageSubscriptionUsageGroupSequence_DTO extends AbstractDataTransferObject<UsageSubscriptionUsageGroupSequence> implements Versioned {
  private long version;
  
  /**
   * Starts at zero, not null, so reading it before setSequence returns BigInteger.ZERO.
   */
  private java.math.BigInteger sequence = BigInteger.ZERO;
  
  private UsageApprovalRequiredLookup usageApprovalRequired = LookupHelper.getLookupInstance(UsageApprovalRequiredLookup.class, "");

  public String entityName() {
    return "usageSubscriptionUsageGroupSequence";
  }

  public UsageSubscriptionUsageGroupSequence_Id getId() {
    // The base class stores the id untyped; this cast assumes it was set with a
    // UsageSubscriptionUsageGroupSequence_Id.
    return (UsageSubscriptionUsageGroupSequence_Id)getAbstractId();
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public java.math.BigInteger getSequence() {
    return sequence;
  }

  public void setSequence(java.math.BigInteger value) {
    sequence = value;
  }

  public UsageApprovalRequiredLookup getUsageApprovalRequired() {
    return usageApprovalRequired;
  }

  public void setUsageApprovalRequired(UsageApprovalRequiredLookup value) {
    usageApprovalRequired = value;
  }

  public UsageSubscriptionUsageGroupSequence newEntity() {
    return abstractNewEntity();
  }
}
