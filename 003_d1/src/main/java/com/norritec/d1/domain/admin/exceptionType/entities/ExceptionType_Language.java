package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * 
 * Java class for bo ExceptionType
 */
public class ExceptionType_Language extends GenericPersistentEntity implements LanguageBusinessObject {

	/**
	 * Language Dependent Child for pk ( exceptionType, language)
	 */
	private String description;

	/**
	 * Package-private, so children are created inside this package, as addLanguageEntity does.
	 */
	ExceptionType_Language() {
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Retrieve the ID of this entity.
	 */
	public ExceptionType_LanguageId getId() {
		// No id is set until setDTO runs, so getParent, which dereferences the id, needs setDTO
		// first.
		return(ExceptionType_LanguageId) getPrivateId();
	}

	/*
	 * Set the ID of this entity
	 */
	private void setId(ExceptionType_LanguageId newId) {
		setPrivateId( newId);
	}

	/**
	 * Retrieve the parent of this entity
	 */
	public ExceptionType getParent() {
		return getId().getParent();
	}

	/**
	 * Description for the exception type.
	 */
	public String getDescription() {
		verifyFreshState();
		return description;
	}

	/*
	 * Set Description
	 */
	private void setDescription(String value) {
		description  = value;
	}

	/**
	 * Low-level method to set entity attributes from an appropriate DTO, using the active context language.
	 */
	public  void setDTO(ExceptionType_DTO dto) {
		// The active context language decides which language row the key points at.
		setDTO(dto, getActiveContextLanguage());
	}

	/**
	 * Low-level method to set entity attributes from an appropriate DTO and a language
	 */
	public void setDTO(ExceptionType_DTO dto, Language language) {
		// The key is the pair (parent id, language id). completeSetAbstractDTO copies the parent
		// id into the DTO before this call.
		ExceptionType_LanguageId newId = new ExceptionType_LanguageId(dto.getId(), language.getId());

		// The key is assigned before the freshness check and the dirty mark, so the change is
		// recorded against a complete key.
		setId(newId);
		verifyFreshState();
		privateMarkDirty();

		// A null language description is stored as null.
		setDescription(dto.getLanguageDescription());
	}

	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}
}
