package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * <p>
 * Entity Name: veeRule
 * </p>
 */
@SuppressWarnings({"resource", "hiding", "unchecked"})
public  class VeeRule_Language extends GenericPersistentEntity implements LanguageBusinessObject {

    // Attributes (all instance variables must be private)
    private String description;
    private String longDescription;
    

    // Constructor
    VeeRule_Language() {
        super();
        // Freshness info is stored at construction; the getters call verifyFreshState before
        // returning a value.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Method to get the globally unique id of this entity.
     * @return The entity's globally unique id.
     */
    public VeeRule_LanguageId getId() {
        return (VeeRule_LanguageId) getPrivateId();
    }

    @SuppressWarnings("unused")
    private void setId(VeeRule_LanguageId newId) {
        setPrivateId(newId);
    }

    public  VeeRule getParent()
    {
        return getId().getParent();
    }

    public String getDescription() {
        verifyFreshState();
        return this.description;
    }
    
    private void setDescription(String value) {
        this.description = value;
    }

    public String getLongDescription() {
        verifyFreshState();
        return this.longDescription;
    }
    
    private void setLongDescription(String value) {
        this.longDescription = value;
    }

    /**
     * Method to set persistent entity state based on the 
     * data transfer object passed in, using the active context language.
     * @param dto the dto specific to this entity
     */
    public void setDTO(VeeRule_DTO dto) {
        // Uses the active context language.
        setDTO(dto, getActiveContextLanguage());
    }
    
    /**
     * Method to set persistent entity state based on the 
     * data transfer object passed in.
     * @param dto the dto specific to this entity
     * @param language the language of the data
     */
    public void setDTO(VeeRule_DTO dto, Language language) {

        // The row is keyed by the DTO's rule id plus the language id.
        VeeRule_LanguageId newId = new VeeRule_LanguageId(dto.getId(), language.getId());
		// The id is set before the freshness check and the dirty mark, so both apply under the new
		// rule and language key.
		setId(newId);
        verifyFreshState(); 
    	this.privateMarkDirty();

		// Only the two text fields are taken from the DTO. Its other fields do not affect this
		// entity.
		setDescription(dto.getLanguageDescription());
		setLongDescription(dto.getLanguageLongDescription());
    }

	// Returns the owning VeeRule entity.
    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
}
