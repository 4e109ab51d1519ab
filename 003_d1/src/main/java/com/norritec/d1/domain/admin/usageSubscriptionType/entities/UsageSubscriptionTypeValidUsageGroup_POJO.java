/*
 * Persistence row that holds the entity's composite persistence id and its version.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

/**
 * Hibernate persistence POJO for entity named UsageSubscriptionTypeValidUsageGroup.
 */
public class UsageSubscriptionTypeValidUsageGroup_POJO {
  private UsageSubscriptionTypeValidUsageGroup_POJO_Id id;
  public long version;
  public UsageSubscriptionTypeValidUsageGroup_POJO_Id getId() {
    return id;
  }

  public void setId(UsageSubscriptionTypeValidUsageGroup_POJO_Id newId) {
    id = newId;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public String toString() {
    // Requires a non-null id, since toString is called on it.
    return "Entity: " + id.toString();
  }
}
