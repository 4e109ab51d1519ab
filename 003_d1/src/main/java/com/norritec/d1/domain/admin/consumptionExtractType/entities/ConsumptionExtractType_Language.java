/*
 * Per-language row of a consumption extract type holding its description, keyed by the parent's id
 * paired with a language id. setDTO is the only way to fill it: it builds the composite id, marks
 * the row dirty and copies the description from the DTO.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class ConsumptionExtractType_Language extends GenericPersistentEntity implements LanguageBusinessObject {

	private String description;

	/**
	 * Package-private, so rows are created by classes in this package, such as addLanguageEntity
	 * in the base entity.
	 */
	ConsumptionExtractType_Language() {
		storePersistentFreshnessInfo(this);
	}

	public ConsumptionExtractType_LanguageId getId() {
		return (ConsumptionExtractType_LanguageId) getPrivateId();
	}

	private void setId(ConsumptionExtractType_LanguageId newId) {
		setPrivateId(newId);
	}

	public ConsumptionExtractType getParent() {
		return getId().getParent();
	}

	/**
	* Short description of the object.
	*/
	public String getDescription() {
		verifyFreshState();
		return description;
	}

	/**
	* Short description of the object.
	*/
	private void setDescription(String value) {
		description = value;
	}
 
	public void setDTO(ConsumptionExtractType_DTO dto) {
		// When no language is given, the active context language is used.
		setDTO(dto, this.getActiveContextLanguage());
	}
	
	public void setDTO(ConsumptionExtractType_DTO dto,Language language) {
		ConsumptionExtractType_LanguageId newId = new ConsumptionExtractType_LanguageId(dto.getId(),language.getId());
		setId(newId);
		verifyFreshState();
		this.privateMarkDirty();
		setDescription(dto.getLanguageDescription());
	}

	@Override
	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}
}
