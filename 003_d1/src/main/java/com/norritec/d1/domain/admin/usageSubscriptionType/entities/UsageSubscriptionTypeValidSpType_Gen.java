/*
 * Abstract base for this entity's implementation. Every id, DTO and owning-list accessor here
 * throws UnsupportedOperationException, so working behaviour comes only from a subclass that
 * overrides them, as UsageSubscriptionTypeValidSpType_Per does.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionTypeValidSpType_Gen extends AbstractBusinessEntity<UsageSubscriptionTypeValidSpType> {

  protected UsageSubscriptionTypeValidSpType thisEntity() {
    // The cast succeeds only for subclasses that implement UsageSubscriptionTypeValidSpType, such
    // as _Per; a plain _Impl instance would fail it.
    return (UsageSubscriptionTypeValidSpType) this;
  }

  public UsageSubscriptionTypeValidSpType_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(UsageSubscriptionTypeValidSpType_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public UsageSubscriptionTypeValidSpType_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<UsageSubscriptionTypeValidSpType> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public List<SimpleEntityList<UsageSubscriptionTypeValidSpType>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
