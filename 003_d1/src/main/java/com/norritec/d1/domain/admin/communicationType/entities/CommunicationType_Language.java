package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Communication Type Generated Implementation Business Entity Language.
 */
public class CommunicationType_Language extends GenericPersistentEntity implements LanguageBusinessObject {
    
    private String description;
    
    /**
     * Constructor.
     */
    CommunicationType_Language() {
        super();
        // Records freshness so that getDescription and setDTO can later call verifyFreshState on
        // this row.
        storePersistentFreshnessInfo(this);
    }
    
    /**
     * {@inheritDoc}
     */
    public CommunicationType_LanguageId getId() {
        return (CommunicationType_LanguageId) getPrivateId();
    }
    
    private void setId(CommunicationType_LanguageId newId) {
        setPrivateId(newId);
    }
    
    /**
     * Gets the parent entity of this entity.
     */
    public CommunicationType getParent() {
        // The parent is loaded through the key, lazily, on first use; see
        // CommunicationType_LanguageId.getParent.
        return getId().getParent();
    }
    
    /**
     * Get method for the language description.
     */
    public String getDescription() {
        verifyFreshState();
        return description;
    }
    
    /**
     * set method for description
     */
    private void setDescription(String value) {
        this.description = value;
    }
    
    /**
     * set the dto attributes for this entity.
     */
    public void setDTO(CommunicationType_DTO dto) {
        // Uses the session's active language, so the same DTO keys a different language row
        // depending on that language.
        setDTO(dto, getActiveContextLanguage());
    }
    
    /**
     * set the dto attributes for this entity.
     */
    public void setDTO(CommunicationType_DTO dto, Language language) {
        // Set up a new key
        CommunicationType_LanguageId newId = new CommunicationType_LanguageId(dto.getId(), language.getId());
        // The key is built from dto.getId(), so the caller must set the DTO id first;
        // completeSetAbstractDTO does this before calling.
        setId(newId);
        
        // Copy all non-key attributes
        verifyFreshState();
        // The row is marked dirty unconditionally, even when the description has not changed.
        privateMarkDirty();
        
        setDescription(dto.getLanguageDescription());
    }
    
    /**
     * {@inheritDoc}
     */
    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
    
}
