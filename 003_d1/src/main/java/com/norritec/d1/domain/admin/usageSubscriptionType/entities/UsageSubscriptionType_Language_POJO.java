/*
 * Plain public-field holder mirroring the language row: a key, a description and a version number.
 * The setters for id and description are protected, while the version setter is public. Outside
 * the package and subclasses, only the version can be changed through a method, though all three
 * fields are public.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

/**
 * Plain data holder for the language-dependent description of a usage subscription type.
 */
public class UsageSubscriptionType_Language_POJO {
	public UsageSubscriptionType_POJO_LanguageId id;
	public String description;
	public long version;
	
	public UsageSubscriptionType_POJO_LanguageId getId() {
		return id;
	}
	
	protected void setId(UsageSubscriptionType_POJO_LanguageId newId) {
		id = newId;
	}
	
	public String getDescription() {
		return description;
	}
	
	protected void setDescription(String value) {
		this.description = value;
	}
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
}
