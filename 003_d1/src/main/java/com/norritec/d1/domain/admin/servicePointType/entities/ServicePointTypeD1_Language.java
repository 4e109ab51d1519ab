package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * One language row of a service point type. It is keyed by parent ID plus language ID and holds
 * that language's description.
 */
public class ServicePointTypeD1_Language extends GenericPersistentEntity implements LanguageBusinessObject {
	/**
	 * 'Description': The description of the language version of this entity.
	 */
	private String description;

	ServicePointTypeD1_Language() {
		// Freshness info is stored at construction. getDescription and setDTO later call
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Get ID interface.
	 */
	public ServicePointTypeD1_LanguageId getId() {
		return (ServicePointTypeD1_LanguageId) getPrivateId();
	}

	private void setId(ServicePointTypeD1_LanguageId newId) {
		setPrivateId(newId);
	}

	/**
	 * Get parent interface.
	 */
	public ServicePointTypeD1 getParent() {
		// Delegates to the ID, which loads the parent the first time it is asked.
		return getId().getParent();
	}

	/**
	 * 'Description': The description of the language version of this entity.
	 */
	public String getDescription() {
		verifyFreshState();
		return description;
	}

	private void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Set DTO to the entity for the active context language.
	 * 
	 * @parameter dto Target DTO
	 */
	public void setDTO(ServicePointTypeD1_DTO dto) {
		// Uses the active context language. addLanguageEntity in the base class passes an explicit
		// language instead.
		setDTO(dto, getActiveContextLanguage());
	}

	/**
	 * Set DTO to the entity.
	 * 
	 * @parameter dto Target DTO
	 */
	public void setDTO(ServicePointTypeD1_DTO dto, Language language) {
		// The key is set before verifyFreshState and privateMarkDirty run, and the description is
		// copied last. dto.getId() and language.getId() are used with no null check.
		ServicePointTypeD1_LanguageId newId = new ServicePointTypeD1_LanguageId(dto.getId(), language.getId());
		setId(newId);
		verifyFreshState();
		privateMarkDirty();
		setDescription(dto.getLanguageDescription());
	}

	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}
}
