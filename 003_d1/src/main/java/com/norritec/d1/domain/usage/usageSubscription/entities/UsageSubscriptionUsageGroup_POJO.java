/*
 * Plain data holder for a usage subscription usage group's id, expiration date time, nested usage
 * group and version. Its accessors run no freshness checks or persistence calls.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO;

/**
 * Defines "Plain Old Java Object" representing property group information for Usage Subscription Usage Group properties. Does not contain any transient properties. 
 *
 */
public class UsageSubscriptionUsageGroup_POJO {

	private UsageSubscriptionUsageGroup_POJO_Id id;

	private DateTime expirationDateTime;

	/**
	 * Holds the whole usage group object rather than its id, unlike the DTO.
	 */
	private UsageGroup_POJO usageGroup;

    /**
     * The field is public, so it can also be read or written directly, bypassing the accessors.
     */
    public long version;

	public UsageSubscriptionUsageGroup_POJO_Id getId() {
		return id;
	}

	public void setId(UsageSubscriptionUsageGroup_POJO_Id newId) {
		id = newId;
	}

	public DateTime getExpirationDateTime() {
		return expirationDateTime;
	}

	public void setExpirationDateTime(DateTime value) {
		expirationDateTime = value;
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

    @Override
    public String toString() {
        // The text after the prefix comes from the id's own toString.
        return "Entity: " + id.toString();
    }
}
