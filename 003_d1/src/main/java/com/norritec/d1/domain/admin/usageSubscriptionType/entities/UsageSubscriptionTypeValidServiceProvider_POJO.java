/*
 * Plain holder of the link row's composite id and version, with no behaviour beyond accessors.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

public class UsageSubscriptionTypeValidServiceProvider_POJO {
	private UsageSubscriptionTypeValidServiceProvider_POJO_Id id;
	public long version;

	public UsageSubscriptionTypeValidServiceProvider_POJO_Id getId() {
		return id;
	}

	public void setId(UsageSubscriptionTypeValidServiceProvider_POJO_Id newId) {
		id = newId;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * Expects id to be set, since it calls id.toString().
	 */
	@Override
	public String toString() {
		return "Entity: " + id.toString();
	}
}
