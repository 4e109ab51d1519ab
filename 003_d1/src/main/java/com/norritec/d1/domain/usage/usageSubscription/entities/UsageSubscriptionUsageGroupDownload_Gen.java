/*
 * Base entity type whose accessors and DTO methods throw UnsupportedOperationException until a
 * subclass overrides them. UsageSubscriptionUsageGroupDownload_Per overrides getId,
 * getEffectiveEndDateTime, getUsageGroup, getDTO, the generic setDTO and delete with field-backed
 * versions.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;

public abstract class UsageSubscriptionUsageGroupDownload_Gen extends AbstractBusinessEntity<UsageSubscriptionUsageGroupDownload> {

  /**
   * The cast holds because the concrete subclass implements UsageSubscriptionUsageGroupDownload.
   */
  protected UsageSubscriptionUsageGroupDownload thisEntity() {
    return (UsageSubscriptionUsageGroupDownload) this;
  }

  public UsageSubscriptionUsageGroupDownload_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public DateTime getEffectiveEndDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public UsageGroup getUsageGroup() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Calling this on an instance that does not override it, such as a plain _Impl, throws.
   */
  public void setDTO(UsageSubscriptionUsageGroupDownload_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public UsageSubscriptionUsageGroupDownload_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<UsageSubscriptionUsageGroupDownload> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
