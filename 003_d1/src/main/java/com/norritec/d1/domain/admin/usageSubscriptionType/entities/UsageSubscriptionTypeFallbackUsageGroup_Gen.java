/*
 * Base class for the fallback usage group entity in which every accessor throws
 * UnsupportedOperationException. Any of these methods a subclass does not override fails as soon
 * as it is called. The persistent subclass in this package supplies the working versions of the
 * id, usage group, DTO and owning-list methods.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;

import java.util.List;

public abstract class UsageSubscriptionTypeFallbackUsageGroup_Gen extends AbstractBusinessEntity<UsageSubscriptionTypeFallbackUsageGroup> {
  /**
   * Unchecked cast that lets the generic base class return the concrete entity type. It holds only
   * for instances whose class also implements UsageSubscriptionTypeFallbackUsageGroup, as the
   * persistent subclass does.
   */
  protected UsageSubscriptionTypeFallbackUsageGroup thisEntity() {
    return (UsageSubscriptionTypeFallbackUsageGroup) this;
  }

  public UsageSubscriptionTypeFallbackUsageGroup_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public UsageGroup getUsageGroup() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(UsageSubscriptionTypeFallbackUsageGroup_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  @Override
  public UsageSubscriptionTypeFallbackUsageGroup_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<UsageSubscriptionTypeFallbackUsageGroup> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The persistent subclass builds this list from the subscription type reached through the
   * composite id.
   */
  public List<SimpleEntityList<UsageSubscriptionTypeFallbackUsageGroup>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
