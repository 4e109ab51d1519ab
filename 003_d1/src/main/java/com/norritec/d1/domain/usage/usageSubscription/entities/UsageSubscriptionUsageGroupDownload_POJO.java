/*
 * Plain bean holding the entity's state: a _POJO_Id key, an end date-time, a UsageGroup_POJO
 * reference rather than an id, and a version. Its getters and setters only read and write fields.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO;

public class UsageSubscriptionUsageGroupDownload_POJO {

  /**
   * Key object holding both composite-key parts.
   */
  private UsageSubscriptionUsageGroupDownload_POJO_Id id;
  private DateTime effectiveEndDateTime;
  private UsageGroup_POJO usageGroup;
  public long version;

  public UsageSubscriptionUsageGroupDownload_POJO() {

  }

  public UsageSubscriptionUsageGroupDownload_POJO_Id getId() {
    return id;
  }

  public void setId(UsageSubscriptionUsageGroupDownload_POJO_Id newId) {
    this.id = newId;
  }

  public DateTime getEffectiveEndDateTime() {
    return effectiveEndDateTime;
  }

  public void setEffectiveEndDateTime(DateTime value) {
    this.effectiveEndDateTime = value;
  }

  public UsageGroup_POJO getUsageGroup() {
    return usageGroup;
  }

  public void setUsageGroup(UsageGroup_POJO theValue) {
    this.usageGroup = theValue;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public String toString() {
    return "Entity: " + id.toString();
  }
}
