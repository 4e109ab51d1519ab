/*
 * Language-specific row of a service provider that holds only its description and is keyed by
 * parent id and language. setDTO sets the key first, then checks freshness, marks the row dirty
 * and copies the DTO's language description. getParent resolves the owning entity through that
 * key.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class ServiceProviderD1_Language
	extends
		GenericPersistentEntity
	implements
		LanguageBusinessObject {
	
	private String description;
	
	// Constructors
	ServiceProviderD1_Language() {
		// The constructor is package-private, so rows are created inside this package, as
		// addLanguageEntity does.
		storePersistentFreshnessInfo(this);
	}
	
	public ServiceProviderD1_LanguageId getId() {
		return (ServiceProviderD1_LanguageId) getPrivateId();
	}
	
	private void setId(ServiceProviderD1_LanguageId newId) {
		setPrivateId(newId);
	}
	
	/**
	 *  This is the method that would be used to navigate to the parent class in a contained
	 *  child class.
	 */
	public ServiceProviderD1 getParent() {
		return (getId()).getParent();
	}
	
	//------- Get and Set Operations for the individual data columns ----------------
	public String getDescription() {
		verifyFreshState();
		return description;
	}
	
	private void setDescription(String value) {
		this.description = value;
	}
	
	public void setDTO(ServiceProviderD1_DTO dto) {
		// Without a language argument, the active context language picks the row's key.
		setDTO(dto, getActiveContextLanguage());
	}
	
	public void setDTO(ServiceProviderD1_DTO dto, Language language) {
		ServiceProviderD1_LanguageId newId = 
			new ServiceProviderD1_LanguageId(  dto.getId(), language.getId());
		// The key is set before the freshness check and the dirty mark, so both act on the row
		// under its new id.
		setId(newId);
		verifyFreshState();
		privateMarkDirty();
		setDescription(dto.getLanguageDescription());
	}
	
    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }

}
