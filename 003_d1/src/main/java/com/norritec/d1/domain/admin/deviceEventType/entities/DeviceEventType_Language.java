/*
 * Holds the per-language description of one device event type, keyed by a
 * DeviceEventType_LanguageId that pairs the parent's id with a language id. Only setDTO writes the
 * description. It rebuilds the key from the DTO's id and the given language, or else the active
 * context language, then marks the entity dirty and copies the DTO's language description.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class DeviceEventType_Language extends GenericPersistentEntity implements
		LanguageBusinessObject {

	private String description;

	/**
	 * Package-private: DeviceEventType_Gen.addLanguageEntity creates it, fills it through
	 * setDTO(dto, language) and adds it to the parent's language entities.
	 */
	DeviceEventType_Language() {
		storePersistentFreshnessInfo(this);
	}

	public DeviceEventType_LanguageId getId() {
		
		return (DeviceEventType_LanguageId) getPrivateId();
	}

	private void setId(DeviceEventType_LanguageId newId) {
	
		setPrivateId(newId);
	}

	/**
	 * Resolves the parent through the key, which loads it from the parent id when no parent object
	 * is cached.
	 */
	public DeviceEventType getParent() {
		return getId().getParent();
	}

	public String getDescription() {
	
		verifyFreshState();
		return description;
	}

	private void setDescription(String value) {
	
		this.description = value;
	}

	/**
	 * Populate this entity from a given Data Transfer Object.
	 */
	public void setDTO(DeviceEventType_DTO dto) {
		setDTO(dto, getActiveContextLanguage());
	}

	/**
	 * Populate this entity from a given Data Transfer Object.
	 */
	public void setDTO(DeviceEventType_DTO dto, Language language) {
		
		// The key depends only on the DTO's id and the language, so two DTOs with the same id and
		// language give rows with equal keys.
		DeviceEventType_LanguageId newId = new DeviceEventType_LanguageId(dto.getId(), language.getId());
		setId(newId);
		verifyFreshState();

		privateMarkDirty();

setDescription(dto.getLanguageDescription());
	}

	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}

}
