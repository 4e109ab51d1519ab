/*
 * Plain holder of a usage subscription dynamic option's persisted state: its own POJO id type,
 * data area, expiration date-time, sequence, an untyped set of overrides and a version. Every
 * getter and setter reads or writes the field directly, with no checks. Except for the override
 * set and the version, the fields start as null, unlike the DTO's defaults.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

/**
 * Persistence-specific POJO for UsageSubscriptionDynamicOption.
 * @see UsageSubscriptionDynamicOption
 */
public class UsageSubscriptionDynamicOption_POJO {

  // ID
  private UsageSubscriptionDynamicOption_POJO_Id id;

  public UsageSubscriptionDynamicOption_POJO_Id getId() {
    return id;
  }

  public void setId(UsageSubscriptionDynamicOption_POJO_Id newId) {
    this.id = newId;
  }

  private String businessObjectDataArea;

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  private DateTime expirationDateTime;

  public DateTime getExpirationDateTime() {
    return expirationDateTime;
  }

  public void setExpirationDateTime(DateTime value) {
    this.expirationDateTime = value;
  }

  private BigInteger sequence;

  public BigInteger getSequence() {
    return sequence;
  }

  public void setSequence(BigInteger value) {
    this.sequence = value;
  }

  // Child collection
  private Set dynamicOptionOverrides = new HashSet();

  public Set getDynamicOptionOverrides() {
    // Returns the live set, so changes the caller makes to it change this object.
    return dynamicOptionOverrides;
  }

  public void setDynamicOptionOverrides(Set newSet) {
    // Keeps the given reference without copying; after a null is passed, the getter returns null.
    this.dynamicOptionOverrides = newSet;
  }

  // Version
  public long version;

  // Get
  public long getVersion() {
    return this.version;
  }

  // Set
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String toString() {
    // Calls id.toString(), so it throws NullPointerException while no id has been set.
    return "Entity: " + this.id.toString();
  }
}
