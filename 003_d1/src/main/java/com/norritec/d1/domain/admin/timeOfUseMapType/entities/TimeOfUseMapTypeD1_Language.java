package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * One language's description for a map type, keyed by the parent id and the language.
 */
public class TimeOfUseMapTypeD1_Language extends GenericPersistentEntity implements LanguageBusinessObject {

	private String description;

	/**
	 * Records freshness info at construction, which the later verifyFreshState calls check
	 * against.
	 */
	TimeOfUseMapTypeD1_Language() {
		storePersistentFreshnessInfo(this);
	}

	public TimeOfUseMapTypeD1_LanguageId getId() {
		return (TimeOfUseMapTypeD1_LanguageId) getPrivateId();
	}

	private void setId(TimeOfUseMapTypeD1_LanguageId newId) {
		setPrivateId(newId);
	}

	/**
	 * Returns the TimeOfUseMapTypeD1 entity that is this entity's parent.
	 */
	public TimeOfUseMapTypeD1 getParent() {
		return getId().getParent();
	}

	public String getDescription() {

		verifyFreshState();

		return description;
	}

	private void setDescription(String value) {
		description = value;
	}

	/**
	 * Fills the persistent object with data from the passed data transfer object.
	 */
	public void setDTO(TimeOfUseMapTypeD1_DTO dto) {
		// Falls back to the active context language when no language is given.
		setDTO(dto, getActiveContextLanguage());
	}

	/**
	 * Fills the persistent object with data from the passed data transfer object.
	 */
	public void setDTO(TimeOfUseMapTypeD1_DTO dto, Language language) {
		TimeOfUseMapTypeD1_LanguageId newId = new TimeOfUseMapTypeD1_LanguageId(dto.getId(),
			language.getId());
		// The id is assigned first. Then the freshness check and the dirty mark run, and only
		// after that is the description copied.
		setId(newId);

		verifyFreshState();

		// Mark the object as being changed.
		privateMarkDirty();

		setDescription(dto.getLanguageDescription());
	}

	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}

}
