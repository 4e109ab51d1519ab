package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * One row per language holding the translatable description and long description of a quantity
 * type, keyed by parent id plus language.
 */
public class ServicePointQuantityType_Language
	extends GenericPersistentEntity
	implements LanguageBusinessObject {

	private String description;
private String longDescription;
	// Constructor
	ServicePointQuantityType_Language() {
		// Records freshness so that the getters' verifyFreshState calls have something to check
		// against.
		storePersistentFreshnessInfo(this);
	}
	
	/**
	 * overrides the standard getId method to return the correct type		  
	 * @return instance of id that extends an available object key
	 */
	public com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_LanguageId getId() {
		return (ServicePointQuantityType_LanguageId) getPrivateId();
	}

	/**
	 * Set the ID
	 */
	private void setId(com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_LanguageId newId) {
		setPrivateId(newId);
	}
	
	/**
	 * Returns the parent object in the relationship
	 * @return ServicePointQuantityType
	 */
	public com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType getParent() {
		// The parent is resolved through the key, which loads it lazily on first use.
		return getId().getParent();
	}
	 
	/**
	 * @return Description
	 */
	public String getDescription() {
		verifyFreshState();
		return this.description;
	}

	/**
	 * Set the description
	 */
	private void setDescription(String value) {
		this.description = value;
	}
	
	/**
	 * @return Long Description
	 */
	public String getLongDescription() {
		verifyFreshState();
		return this.longDescription;
	}

	/**
	 * Set the long description
	 */
	private void setLongDescription(String value) {
		this.longDescription = value;
	}
	 

	/**
	 * Populates the language entity with the data from the corresponding DTO for the active context language.
	 */
	public void setDTO(com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_DTO dto) {
		// Writes the row for the session's active language. The two-argument overload does the
		// work.
		setDTO(dto, getActiveContextLanguage());
	}
	
	/**
	 * Populates the language entity with the data from the corresponding DTO for the given language.
	 */
	public void setDTO(com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_DTO dto,
			Language forLanguage) {
	    // The key is rebuilt from dto.getId(), so the DTO must already carry the parent id.
	    // completeSetAbstractDTO in the persistent class sets it before calling here.
	    com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_LanguageId newId = new com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_LanguageId(dto.getId(), forLanguage.getId());
		setId(newId);
		verifyFreshState();
		// Marks the row as changed before the descriptions are overwritten, so the new values are
		// written.
		privateMarkDirty();
		setDescription(dto.getLanguageDescription());
		setLongDescription(dto.getLanguageLongDescription());
	}
	
	/**
	 * @return the abstract parent business object for this business object
	 */
	public LocaleDependentBusinessEntity getAbstractParent() {
		return getParent();
	}
}
