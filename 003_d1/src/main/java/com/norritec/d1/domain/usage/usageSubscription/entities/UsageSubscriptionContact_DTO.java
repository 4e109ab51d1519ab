/*
 * Transfer object for a usage subscription contact. The id lives in the base class and is cast on
 * read, and the version is a plain long that starts at 0 until set. newEntity builds the entity
 * through the base abstractNewEntity.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionContact_DTO extends AbstractDataTransferObject<UsageSubscriptionContact> implements
		Versioned {

	public String entityName() {
		return "usageSubscriptionContact";
	}

	public UsageSubscriptionContact_Id getId() {
		return (UsageSubscriptionContact_Id) this.getAbstractId();
	}

	/**
	 * Access for the value of the version attribute.
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * Set the version attribute.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	private long version;

	public UsageSubscriptionContact newEntity() {
		return (UsageSubscriptionContact) this.abstractNewEntity();
	}
}
