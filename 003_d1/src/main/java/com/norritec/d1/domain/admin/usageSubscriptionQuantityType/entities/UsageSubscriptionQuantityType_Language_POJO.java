/*
 * Plain data holder for one language row: its key, the two texts and a version number. The fields
 * are public, so the protected setters for the key and texts can be bypassed, while the version
 * setter is public.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

public class UsageSubscriptionQuantityType_Language_POJO {

	public UsageSubscriptionQuantityType_POJO_LanguageId id;
	public String description;
	public String longDescription;
	public long version;

	public UsageSubscriptionQuantityType_POJO_LanguageId getId() {
		return id;
	}

	protected void setId(UsageSubscriptionQuantityType_POJO_LanguageId newId) {
		this.id = newId;
	}

	public String getDescription() {
		return description;
	}

	protected void setDescription(String value) {
		this.description = value;
	}

	public String getLongDescription() {
		return longDescription;
	}

	protected void setLongDescription(String value) {
		this.longDescription = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

}
