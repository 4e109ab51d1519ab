/*
 * Plain holder of a POJO composite id and a version number.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeValidSpType_POJO {

  private UsageSubscriptionTypeValidSpType_POJO_Id id;

  public UsageSubscriptionTypeValidSpType_POJO_Id getId() {
    return id;
  }

  public void setId(UsageSubscriptionTypeValidSpType_POJO_Id newId) {
    this.id = newId;
  }

  public long version;

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String toString() {
    // Throws NullPointerException while no id is set.
    return "Entity: " + this.id.toString();
  }

}
