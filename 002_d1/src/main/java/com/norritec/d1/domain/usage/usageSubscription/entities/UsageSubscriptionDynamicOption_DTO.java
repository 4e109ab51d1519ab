/*
 * Holds a detached copy of a usage subscription dynamic option's values, namely version, data
 * area, expiration date-time and sequence, while the id lives in the base class. newEntity turns
 * these values back into an entity. A fresh instance starts with version 0, an empty data area, a
 * null expiration and a sequence of zero.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

/**
 * UsageSubscriptionDynamicOption Data Transfer Object class.
 */
public class UsageSubscriptionDynamicOption_DTO
    extends
      AbstractDataTransferObject<UsageSubscriptionDynamicOption>
    implements
      Versioned {

  @Override
  public String entityName() {
    return "usageSubscriptionDynamicOption";
  }

  public UsageSubscriptionDynamicOption_Id getId() {
    // Casts the id held by the base class, so a ClassCastException follows if a different id type
    // was stored there.
    return (UsageSubscriptionDynamicOption_Id) getAbstractId();
  }

  // Version property
  private long version;

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /**
   * Starts as an empty string rather than null, but the setter stores whatever it is given,
   * including null.
   */
  private String businessObjectDataArea = "";

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  // setter method
  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  private DateTime expirationDateTime = null;

  public DateTime getExpirationDateTime() {
    return expirationDateTime;
  }

  // setter method
  public void setExpirationDateTime(DateTime value) {
    this.expirationDateTime = value;
  }

  /**
   * Starts at BigInteger.ZERO, so an unset sequence reads as 0 rather than null.
   */
  private BigInteger sequence = BigInteger.ZERO;

  public BigInteger getSequence() {
    return sequence;
  }

  // setter method
  public void setSequence(BigInteger value) {
    this.sequence = value;
  }

  @Override
  public UsageSubscriptionDynamicOption newEntity() {
    // Delegates to the base class's abstractNewEntity.
    return abstractNewEntity();
  }
}
