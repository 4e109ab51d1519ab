package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * The model for the Usage Subscription Quantity Type Identifier business entity.
 * <p><p>
 *
 */
@SuppressWarnings("serial")
public class UsageSubscriptionQuantityTypeIdentifier_Language extends GenericPersistentEntity implements LanguageBusinessObject {

		private String			description;
		private String			longDescription;

	//Required constructor
	UsageSubscriptionQuantityTypeIdentifier_Language() {
		// Records freshness at construction, giving verifyFreshState in the getters and setDTO a
		// baseline.
		storePersistentFreshnessInfo(this);
	}

	//Get the composite ID object
	public UsageSubscriptionQuantityTypeIdentifier_LanguageId getId() {
		return (UsageSubscriptionQuantityTypeIdentifier_LanguageId) getPrivateId();
	}

	//Set the composite ID object
	private void setId(UsageSubscriptionQuantityTypeIdentifier_LanguageId newId) {
		setPrivateId(newId);
	}

	//Get the parent entity
	public UsageSubscriptionQuantityTypeIdentifier getParent() {
		return getId().getParent();
	}

	/**
	 * Get description
	*/
	public String getDescription() {
		verifyFreshState();
		return description;
	}

	private void setDescription(String value) {
		description = value ;
	}

	/**
	 * Get longDescription
	*/
	public String getLongDescription() {
		verifyFreshState();
		return longDescription;
	}

	private void setLongDescription(String value) {
		longDescription = value ;
	}


	//Populate from DTO
	public void setDTO(UsageSubscriptionQuantityTypeIdentifier_DTO dto) {
		// Uses the active context language, so the row is keyed to whichever language is current.
		setDTO(dto, getActiveContextLanguage());
	}
	public void setDTO(UsageSubscriptionQuantityTypeIdentifier_DTO dto, Language language) {

		//Set the composite ID object
		UsageSubscriptionQuantityTypeIdentifier_LanguageId newId = new UsageSubscriptionQuantityTypeIdentifier_LanguageId(dto.getId(), language.getId());
		// The id is assigned first, so the row already carries its parent and language key when it
		// is checked and marked dirty.
		setId(newId);

		//verify fresh state
		verifyFreshState();
		privateMarkDirty();

		// dto and language must not be null, since their ids are read above.
		setDescription(dto.getLanguageDescription());
		setLongDescription(dto.getLanguageLongDescription());
	}

	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}

}
