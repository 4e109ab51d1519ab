package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

//-------------------------------
// Class Declaration - Persistent for entity
//-------------------------------
/**
 * Description (Multilingual)
 */
public class DeviceManufacturer_Language extends GenericPersistentEntity implements LanguageBusinessObject {

	/**
	 * Freshness info is stored at construction, so verifyFreshState in getDescription and setDTO
	 * has a baseline.
	 */
	DeviceManufacturer_Language() {
		storePersistentFreshnessInfo(this);
	}

	//-------------------------------
	// Foreign Key - Persistent for entity
	//-------------------------------
	/**
	 * Foreign Key 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	public DeviceManufacturer_LanguageId getId() {
		return (DeviceManufacturer_LanguageId) getPrivateId();
	}
	
	/**
	 * Foreign Key 
	 * Element: LANGUAGE_DESCRIPTION
	 */
	private void setId(DeviceManufacturer_LanguageId newId) {
		setPrivateId(newId);
	}

	
	//-------------------------------
	// Business Object Reference
	//-------------------------------
	/**
	 * Parent Business Object Reference
	 */
	public DeviceManufacturer getParent() {
		// The parent comes from the id, so getId must already be set, as setDTO does, or this
		// fails.
		return getId().getParent();
	}
	
	//-------------------------------
	// Field - Persistent for entity
	//-------------------------------

	/**
	 * Description (Translated)
	 */
	private String description;
	/**
	 * Description (Translated)
	 * Element: LANGUAGE_DESCRIPTION
	 */
	public String getDescription() {
		verifyFreshState();
		return description;
	}
	/**
	 * Description (Translated)
	 * Element: LANGUAGE_DESCRIPTION
	 */
	private void setDescription(String value) {
		description = value;
	}


	/**
	 * DataTransferObject setter. The language defaults to the active context language.
	 */
	public void setDTO(DeviceManufacturer_DTO dto) {
		// The two-argument form below is the one addLanguageEntity calls with an explicit
		// language.
		setDTO(dto, getActiveContextLanguage());
	}
	
	/**
	 * DataTransferObject setter. The language of the created entity is the language specified
	 */
	public void setDTO(DeviceManufacturer_DTO dto, Language language){
		// The id is set before verifyFreshState and privateMarkDirty, so the row is marked dirty
		// under its final key of parent id and language id.
		DeviceManufacturer_LanguageId newId = new DeviceManufacturer_LanguageId(dto.getId(), language.getId());
		setId(newId);
		verifyFreshState();
		privateMarkDirty();
		// Only the description is copied here. The DTO's other fields belong to the parent entity.
		setDescription(dto.getLanguageDescription());	
	}
	
	/**
	 * @see LocaleDependentBusinessEntity
	 */
	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}
	
}
