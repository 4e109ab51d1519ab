/*
 * Plain holder for a usage-subscription contact row that keeps its composite POJO key and a
 * version number; toString needs id to be set, otherwise it throws NullPointerException.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionContact_POJO { 

  private UsageSubscriptionContact_POJO_Id id;
  public long version;

  public UsageSubscriptionContact_POJO_Id getId() {
    return id;
  }

  public void setId(UsageSubscriptionContact_POJO_Id newId) {
    id = newId;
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
