/*
 * Carries a snapshot of the link entity's state: its composite id, held by the base class, and its
 * version. _Per.getDTO fills both, and setAbstractDTOValues reads them back.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionTypeValidServiceProvider_DTO extends
		AbstractDataTransferObject<UsageSubscriptionTypeValidServiceProvider>
		implements Versioned {
	private long version;

	public String entityName() {
		return "usageSubscriptionTypeValidServiceProvider";
	}

	/**
	 * Casts the id stored in the base class to this entity's composite key type.
	 */
	public UsageSubscriptionTypeValidServiceProvider_Id getId() {
		return (UsageSubscriptionTypeValidServiceProvider_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(final long proposedVersion) {
		version = proposedVersion;
	}

	public UsageSubscriptionTypeValidServiceProvider newEntity() {
		return (UsageSubscriptionTypeValidServiceProvider) abstractNewEntity();
	}
}
