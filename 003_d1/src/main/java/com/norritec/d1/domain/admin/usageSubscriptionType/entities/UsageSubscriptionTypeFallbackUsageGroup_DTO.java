/*
 * Transfer object for a fallback usage group: it carries the id through the base class, a version
 * number and the usage group id, and can create an entity or load the referenced usage group.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/** Informs usage group and its effective date as a fallback usage group. */
public class UsageSubscriptionTypeFallbackUsageGroup_DTO extends
		AbstractDataTransferObject<UsageSubscriptionTypeFallbackUsageGroup>
		implements Versioned {

	/* Field declarations */
	private long version;
	private com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id usageGroupId;

	public String entityName() {
		return "usageSubscriptionTypeFallbackUsageGroup";
	}

	@Override
	public UsageSubscriptionTypeFallbackUsageGroup_Id getId() {
		return (UsageSubscriptionTypeFallbackUsageGroup_Id) getAbstractId();
	}

	/** Version Number */
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id getUsageGroupId() {
		return usageGroupId;
	}

	public void setUsageGroupId(
			com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id theValue) {

		this.usageGroupId = theValue;
	}

	public com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup fetchUsageGroup() {
		com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id id = getUsageGroupId();
		// Returns null both when no usage group id is set and when the id reports isNull; only a
		// real id loads the entity.
		if ((id != null) && !id.isNull()) {
			return (com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup) id
					.getEntity();
		}
		return null;
	}

	@Override
	public UsageSubscriptionTypeFallbackUsageGroup newEntity() {
		// The base class builds the entity; the cast gives it the fallback usage group type.
		return (UsageSubscriptionTypeFallbackUsageGroup) abstractNewEntity();
	}
}
