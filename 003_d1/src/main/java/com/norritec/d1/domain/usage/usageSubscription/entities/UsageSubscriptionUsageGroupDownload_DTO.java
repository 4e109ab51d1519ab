/*
 * Carries one entity's editable values: its end date-time, usage group id and version, with the id
 * held by the base class. getDTO in _Per fills one from the entity, and setAbstractDTOValues reads
 * one back into it.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

public class UsageSubscriptionUsageGroupDownload_DTO extends AbstractDataTransferObject<UsageSubscriptionUsageGroupDownload> implements Versioned {

  /**
   * Starts null, so a new DTO has no end date-time until one is set.
   */
  private DateTime effectiveEndDateTime = null;
  private UsageGroup_Id usageGroupId;
  private long version;

  public String entityName() {
    return "usageSubscriptionUsageGroupDownload";
  }

  public UsageSubscriptionUsageGroupDownload_Id getId() {
    return (UsageSubscriptionUsageGroupDownload_Id) this.getAbstractId();
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public DateTime getEffectiveEndDateTime() {
    return effectiveEndDateTime;
  }

  public void setEffectiveEndDateTime(DateTime value) {
    this.effectiveEndDateTime = value;
  }

  public UsageGroup_Id getUsageGroupId() {
    return usageGroupId;
  }

  public void setUsageGroupId(UsageGroup_Id theValue) {
    this.usageGroupId = theValue;
  }

  /**
   * Returns null when no usage group is set, whether the id is null or a null-valued id; otherwise
   * it resolves the entity through the id's getEntity.
   */
  public UsageGroup fetchUsageGroup() {
    UsageGroup_Id id = this.getUsageGroupId();
    if (id == null || id.isNull()) {
      return null;
    }
    return id.getEntity();
  }

  public UsageSubscriptionUsageGroupDownload newEntity() {
    return (UsageSubscriptionUsageGroupDownload) abstractNewEntity();
  }
}
