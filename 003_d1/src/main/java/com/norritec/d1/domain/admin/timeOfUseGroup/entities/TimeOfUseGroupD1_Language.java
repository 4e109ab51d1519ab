package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Holds one language's description for a group. Its key is the group id plus the language.
 */
public class TimeOfUseGroupD1_Language extends GenericPersistentEntity
	implements
		LanguageBusinessObject {

	/**
	 * The language-specific description.
	 */
	private String description;

	/**
	 * Constructor.
	 */
	TimeOfUseGroupD1_Language() {
		// Tells the System that this is a new (fresh) business object.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * This method returns the ID of this language entity.
	 */
	public TimeOfUseGroupD1_LanguageId getId() {
		return (TimeOfUseGroupD1_LanguageId) getPrivateId();
	}

	/**
	 * Sets the ID of this language entity.
	 */
	private void setId(TimeOfUseGroupD1_LanguageId id) {
		setPrivateId(id);
	}

	/**
	 * This method returns the parent entity for this language entity.
	 */
	public TimeOfUseGroupD1 getParent() {
		return getId().getParent();
	}

	/**
	 * This method returns the description.
	 */
	public String getDescription() {
		// The state check runs before every read of the description.
		verifyFreshState();
		return this.description;
	}

	/**
	 * This method sets the value for description on this business object.
	 */
	private void setDescription(String description) {
		this.description = description;
	}

	/**
	 * This method sets the DTO in this business object. It uses the current
	 * active context language.
	 */
	public void setDTO(TimeOfUseGroupD1_DTO dto) {
		// The language is taken from the active context, so the same DTO can be stored under
		// different languages in different contexts.
		setDTO(dto, getActiveContextLanguage());
	}

	/**
	 * This method sets the DTO in this business object.
	 */
	public void setDTO(TimeOfUseGroupD1_DTO dto,
		Language language) {
		// The id is assigned before the state check and dirty marking, so the row is keyed before
		// it is marked for saving.
		TimeOfUseGroupD1_LanguageId id = new TimeOfUseGroupD1_LanguageId(
			dto.getId(), language.getId());
		setId(id);
		verifyFreshState();
		privateMarkDirty();
		// The description is copied at call time; later changes to the DTO do not reach this
		// entity.
		setDescription(dto.getLanguageDescription());
	}

	/**
	 * This method returns the parent entity.
	 */
	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}
}
