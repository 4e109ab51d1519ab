/*
 * Plain holder for one language row of a criteria: its language id, description, long description
 * and optimistic-locking version. Fields are public and also have accessors; the content setters
 * are protected, while the version setter is public.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

public class UsageRuleEligibilityCriteria_Language_POJO {
	public UsageRuleEligibilityCriteria_POJO_LanguageId id;
	public String description;
	public String longDescription;

	public long version;

	public UsageRuleEligibilityCriteria_POJO_LanguageId getId() {
		return id;
	}

	protected void setId(UsageRuleEligibilityCriteria_POJO_LanguageId newId) {
		id = newId;
	}

	public String getDescription() {
		return description;
	}

	protected void setDescription(String value) {
		description = value;
	}

	public String getLongDescription() {
		return longDescription;
	}

	protected void setLongDescription(String value) {
		longDescription = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}
}
