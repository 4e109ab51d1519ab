/*
 * Carries a usage subscription usage group's version, expiration date time and usage group id
 * between callers and the entity. It can also create a new entity from its values through the base
 * class.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

public class UsageSubscriptionUsageGroup_DTO extends AbstractDataTransferObject<UsageSubscriptionUsageGroup>
		implements Versioned {

	private long version;

	/**
	 * Starts null; the expiration check in the change handler skips null values.
	 */
	private DateTime expirationDateTime = null;

	private UsageGroup_Id usageGroupId;

	public String entityName() {
		return "usageSubscriptionUsageGroup";
	}

	@Override
	public UsageSubscriptionUsageGroup_Id getId() {
		return (UsageSubscriptionUsageGroup_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public DateTime getExpirationDateTime() {
		return this.expirationDateTime;
	}

	public void setExpirationDateTime(DateTime value) {
		this.expirationDateTime = value;
	}

	public UsageGroup_Id getUsageGroupId() {
		return this.usageGroupId;
	}

	public void setUsageGroupId(UsageGroup_Id theValue) {
		this.usageGroupId = theValue;
	}

	public UsageGroup fetchUsageGroup() {
		UsageGroup_Id id = getUsageGroupId();
		// The usage group is resolved only for a present, non-null id; otherwise the method
		// returns null without a lookup.
		if (id != null && !id.isNull()) {
			return id.getEntity();
		}

		return null;
	}

	public UsageSubscriptionUsageGroup newEntity() {
		return (UsageSubscriptionUsageGroup) abstractNewEntity();
	}
}
