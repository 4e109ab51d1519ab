/*
 * Plain holder for the composite ID and version of a valid dynamic option type link, exposed
 * through bean getters and setters.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

/**
 * entity POJO for
 * {@link UsageSubscriptionTypeValidDynamicOptionType}.
 */

public class UsageSubscriptionTypeValidDynamicOptionType_POJO  
{

  /** entity Id. */
  private UsageSubscriptionTypeValidDynamicOptionType_POJO_Id id;
 
	public long version;

  /** entity Id. */
  public UsageSubscriptionTypeValidDynamicOptionType_POJO_Id getId() {
    return this.id;
  }

  /** entity Id. */
  public void setId(UsageSubscriptionTypeValidDynamicOptionType_POJO_Id newId) {
    this.id = newId;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }


	@Override
	public String toString() {
    // Calls id.toString() directly, so this throws NullPointerException when no ID has been set.
    return "Entity: " + this.id.toString();
	}

}
