/*
 * Plain persistence bean for the fallback usage group, holding a composite id, a usage group bean
 * and a version counter behind getters and setters with no logic.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO;

public class UsageSubscriptionTypeFallbackUsageGroup_POJO {
  private UsageSubscriptionTypeFallbackUsageGroup_POJO_Id id;

  private UsageGroup_POJO usageGroup;

  public long version;

  public UsageSubscriptionTypeFallbackUsageGroup_POJO_Id getId() {
    return id;
  }

  public void setId(UsageSubscriptionTypeFallbackUsageGroup_POJO_Id newId) {
    this.id = newId;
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
    this.version = newVersion;
  }

  /**
   * Needs a non-null id, and the text is "Entity: " followed by the id's own toString.
   */
  public String toString() {
    return "Entity: " + id.toString();
  }
}
