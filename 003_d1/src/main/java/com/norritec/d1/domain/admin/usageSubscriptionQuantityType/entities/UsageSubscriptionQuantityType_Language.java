/*
 * Holds one language's description and long description for a parent quantity type. Its key is a
 * UsageSubscriptionQuantityType_LanguageId that pairs the parent's id with a language id. setDTO
 * builds that key from the DTO, marks the row dirty and copies both texts. The getters check
 * freshness before returning a value.
 */
package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class UsageSubscriptionQuantityType_Language extends GenericPersistentEntity implements LanguageBusinessObject {

	/**
	 * Package-private, so rows are created in this package, for example by addLanguageEntity in
	 * _Gen; freshness info is recorded at construction.
	 */
	UsageSubscriptionQuantityType_Language() {
		storePersistentFreshnessInfo(this);
	}

	public UsageSubscriptionQuantityType_LanguageId getId() {
		return (UsageSubscriptionQuantityType_LanguageId) getPrivateId();
	}

	private void setId(UsageSubscriptionQuantityType_LanguageId newId) {

		setPrivateId(newId);
	}

	/**
	 * This is the parent of the current object.
	 */
	@Override
	public UsageSubscriptionQuantityType getParent() {

		// Goes through the key's lazy lookup. setDTO must have set the key first, or the call on a
		// null key throws NullPointerException.
		return ((UsageSubscriptionQuantityType_LanguageId) getPrivateId()).getParent();
	}

	private String description;

	/**
	 * Description
	 */
	public String getDescription() {
		verifyFreshState();

		return description;
	}

	private void setDescription(String value) {

		description = value;
	}

	private String longDescription;

	/**
	 * Long Description
	 */
	public String getLongDescription() {
		verifyFreshState();

		return longDescription;
	}

	private void setLongDescription(String value) {

		longDescription = value;
	}

	public void setDTO(UsageSubscriptionQuantityType_DTO dto) {
		// Falls back to the active context language when the caller gives none.
		setDTO(dto, getActiveContextLanguage());
	} 


	public void setDTO(UsageSubscriptionQuantityType_DTO dto, Language language) {

		// A null DTO or language throws here, before any field changes. The key is stored before
		// the freshness check and the dirty mark.
		UsageSubscriptionQuantityType_LanguageId newId = new UsageSubscriptionQuantityType_LanguageId(dto.getId(), language. getId());
		setId(newId);

		verifyFreshState();
		privateMarkDirty();
		setDescription(dto.getLanguageDescription());
		setLongDescription(dto.getLanguageLongDescription());
	}

	@Override
	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}

}
