/*
 * Plain data holder for one usage rule language row in its persistence form, carrying its
 * composite key, the two description texts and a version. The fields are public, and every setter
 * except setVersion is protected.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

public class UsageRule_Language_POJO {

	public UsageRule_POJO_LanguageId id;
	public String description;
	public String longDescription;
	public long version;

	public UsageRule_POJO_LanguageId getId() {
		return id;
	}
	protected void setId(UsageRule_POJO_LanguageId newId) {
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
