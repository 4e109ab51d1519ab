/*
 * Base class for the usage subscription dynamic option entity in which every accessor is a stub
 * that throws UnsupportedOperationException. A subclass must override each method it expects
 * callers to use. thisEntity gives subclasses the strongly typed view of the same object.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.math.BigInteger;
import java.util.List;

/**
 * @see UsageSubscriptionDynamicOption
 */
abstract public class UsageSubscriptionDynamicOption_Gen
    extends
      AbstractBusinessEntity<UsageSubscriptionDynamicOption> {

  /**
   * For internal use within the entity framework. Gets the strongly-typed interface for this entity
   * object.
   */
  protected UsageSubscriptionDynamicOption thisEntity() {
    // Succeeds only when the runtime object also implements UsageSubscriptionDynamicOption;
    // otherwise it throws ClassCastException.
    return (UsageSubscriptionDynamicOption) this;
  }

  public UsageSubscriptionDynamicOption_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public DateTime getExpirationDateTime() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public BigInteger getSequence() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Java picks this overload over the DataTransferObject one below when the argument's static type
   * is UsageSubscriptionDynamicOption_DTO. An override of only the other overload leaves this stub
   * throwing.
   */
  public void setDTO(UsageSubscriptionDynamicOption_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public UsageSubscriptionDynamicOption_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public UsageSubscriptionDynamicOptionDynamicOptionOverrides getDynamicOptionOverrides() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<UsageSubscriptionDynamicOption> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Throws here; the persistence subclass returns the owning subscription's dynamic option list,
   * or an empty list.
   */
  public List<SimpleEntityList<UsageSubscriptionDynamicOption>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }
}
