package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * The class storing language-specific values for
 * <code>com.norritec.d1.domain.admin.rule.entities.D1AdminRule</code>.
 * 
 * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRule#fetchLanguageEntity()
 */
public class D1AdminRule_Language extends GenericPersistentEntity implements LanguageBusinessObject {


    /**
     * Both values are written only by setDTO, because their setters are private.
     */
    private String description;
    private String longDescription;

    /**
     * Stores the persistent freshness information for this entity.
     */
    /* package */ D1AdminRule_Language() {
        // Package-private, so new language rows come from D1AdminRule_Gen.addLanguageEntity within
        // this package.
        this.storePersistentFreshnessInfo(this);
    }

    /**
     * The getter for the ID.
     * 
     * @return The ID for this object.
     */
    public D1AdminRule_LanguageId getId() {
        return (D1AdminRule_LanguageId) getPrivateId();
    }
   
    /**
     * The setter for the ID.
     * 
     * @param newId An ID.
     */
    private void setId(D1AdminRule_LanguageId newId) {
       setPrivateId(newId);
    }
   
    /**
     * Returns the parent entity for this entity.
     * 
     * @return The parent.
     */
    public D1AdminRule getParent() {
        // setDTO must have set an ID first. Until then getId() returns whatever getPrivateId
        // holds, and this dereferences it.
        return getId().getParent();
    }

    /**
     * Returns the value of the 'Description' field.
     * 
     * @return The value.
     */
    public String getDescription() {
        // Getters check freshness but the private setters do not.
        verifyFreshState();
        return description;
    }
    
    /**
     * Sets the value of the 'Description' field.
     * 
     * @param value The value.
     */
    private void setDescription(String value) {
        description = value;
    }
    
    /**
     * Returns the value of the 'Long Description' field.
     * 
     * @return The value.
     */
    public String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }
    
    /**
     * Sets the value of the 'Long Description' field.
     * 
     * @param value The value.
     */
    private void setLongDescription(String value) {
        longDescription = value;
    }

    /**
     * Set the DTO values onto the entity using the current active context language.
     * 
     * @param dto The DTO with the values.
     */
    public void setDTO(D1AdminRule_DTO dto) {
        // Uses the session's active language. addLanguageEntity calls the two-argument form to
        // target a given language instead.
        setDTO(dto, getActiveContextLanguage());
    }
    
    /**
     * Set the DTO values onto the entity with the supplied language.
     * 
     * @param dto The DTO with the values.
     * @param language The entity language to be used in its ID.
     */
    public void setDTO(D1AdminRule_DTO dto, Language language) {
        // The ID pairs the parent rule ID taken from the DTO with the language ID.
        // completeSetAbstractDTO puts the rule ID into the DTO before calling here.
        D1AdminRule_LanguageId newId = new D1AdminRule_LanguageId(dto.getId(), language.getId());
        // The ID is set before the freshness check and the dirty mark, and before any value is
        // copied.
        setId(newId);
        verifyFreshState();
        privateMarkDirty();
        setDescription(dto.getLanguageDescription());
        setLongDescription(dto.getLanguageLongDescription());
    }

    /**
     * Returns the abstract parent.
     * 
     * @return The parent.
     * 
     * @see com.norritec.base.api.LocaleDependentBusinessEntity#getAbstractParent()
     */
    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
}
