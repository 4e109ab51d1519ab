/*
 * Persistent language row holding one identifier's description and long description for one
 * language. Its key joins the parent identifier key with a language key. setDTO builds that key
 * from a DTO and a language, then copies the two texts. Both getters check freshness before
 * returning a field.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class ServicePointQuantityTypeIdentifier_Language extends GenericPersistentEntity
	implements LanguageBusinessObject {
	private String description;
	private String longDescription;

	/**
	 * Freshness info is stored at construction, before any getter runs verifyFreshState.
	 */
	ServicePointQuantityTypeIdentifier_Language() {
		storePersistentFreshnessInfo(this);
	}

	public ServicePointQuantityTypeIdentifier_LanguageId getId() {
		return (ServicePointQuantityTypeIdentifier_LanguageId) getPrivateId();
	}

	private void setId(ServicePointQuantityTypeIdentifier_LanguageId id) {
		setPrivateId(id);
	}

	public ServicePointQuantityTypeIdentifier getParent() {
		return getId().getParent();
	}

	public String getDescription() {
		verifyFreshState();

		return this.description;
	}

	private void setDescription(String description) {
		this.description = description;
	}
    
    public String getLongDescription() {
        verifyFreshState();
        
        return this.longDescription;
    }
    
    private void setLongDescription(String value) {
        this.longDescription = value;
    }

	/**
	 * Uses the active context language, so the row written depends on the caller's context.
	 */
	public void setDTO(ServicePointQuantityTypeIdentifier_DTO dto) {
		setDTO(dto, getActiveContextLanguage());
	}

	public void setDTO(ServicePointQuantityTypeIdentifier_DTO dto, Language language) {
		ServicePointQuantityTypeIdentifier_LanguageId plId = new ServicePointQuantityTypeIdentifier_LanguageId(
				dto.getId(), language.getId());
		setId(plId);

		// The key is set first, then the freshness check and dirty mark run, and only then are the
		// texts copied from the DTO.
		verifyFreshState();

		privateMarkDirty();

		setDescription(dto.getLanguageDescription());
		setLongDescription(dto.getLanguageLongDescription());
	}

	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}
}
