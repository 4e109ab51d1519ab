package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

/**
 * The model for the Usage Subscription Quantity Type Identifier business entity.
 * <p><p>
 *
 */
public class UsageSubscriptionQuantityTypeIdentifier_Language_POJO {
	/**
	 * Plain holder for a language row with public fields. The data setters are protected, but
	 * setVersion is public.
	 */
	public UsageSubscriptionQuantityTypeIdentifier_POJO_LanguageId id;
	public String description;
	public String longDescription;
	public long version;

	//Get the composite id object
	public UsageSubscriptionQuantityTypeIdentifier_POJO_LanguageId getId() {
		return id;
	}

	//Set the composite id object
	protected void setId(UsageSubscriptionQuantityTypeIdentifier_POJO_LanguageId newId) {
		id = newId;
	}


	public String getDescription() {
		return description;
	}

	protected void setDescription(String value) {
		description = value ;
	}

	public String getLongDescription() {
		return longDescription;
	}

	protected void setLongDescription(String value) {
		longDescription = value ;
	}
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
}
