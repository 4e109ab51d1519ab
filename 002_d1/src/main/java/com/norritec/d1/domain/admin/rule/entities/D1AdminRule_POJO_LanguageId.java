package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * The language-specific ID class for
 * <code>com.norritec.d1.domain.admin.rule.entities.D1AdminRule</code>.
 *
 * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRule_Language_POJO
 */
public class D1AdminRule_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
    private D1AdminRule_POJO_Id parentId;
    /**
     * Unlike D1AdminRule_LanguageId, parent is not volatile and is never fetched lazily. It stays
     * null when the ID is built from IDs or by the no-arg constructor.
     */
    private transient D1AdminRule_POJO parent;

    D1AdminRule_POJO_LanguageId() {
    }

    /**
     * Creates a new language-specific entity POJO ID object from parts.
     * 
     * @param theParent The parent of this entity.
     * @param theLanguage The language.
     */
    public D1AdminRule_POJO_LanguageId(D1AdminRule_POJO theParent, Language_POJO theLanguage) {
        // setParent reads theParent.getId(), so a null parent throws NullPointerException.
        setParent(theParent);
        setLanguage(theLanguage);
    }
    
    /**
     * Creates a new language-specific entity POJO ID object from parts.
     * 
     * @param theParentId The parent entity ID of this entity.
     * @param theLanguageId The language ID.
     */
    public D1AdminRule_POJO_LanguageId(D1AdminRule_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    /**
     * Returns the ID of the base entity POJO that this language entity is related to.
     * 
     * @return The ID.
     */
    public D1AdminRule_POJO_Id getParentId() {
        return parentId;
    }
    
    /**
     * Returns the base entity POJO that this language entity is related to.
     * 
     * @return The base entity POJO.
     */
    public D1AdminRule_POJO getParent() {
        // Returns null unless the parent-based constructor was used.
        return parent;
    }
    
    /**
     * Sets the parent ID.
     * 
     * @param theParentId The parent ID value.
     */
    private void setParentId(D1AdminRule_POJO_Id theParentId) {
        this.parentId = theParentId;
    }
    
    /**
     * Sets a parent entity POJO.
     * 
     * @param newParent The new parent POJO value.
     */
    private void setParent(D1AdminRule_POJO newParent) {
        parent = newParent;
        // The parent's ID is captured now. A later change to the parent's ID is not reflected.
        parentId = newParent.getId();
    }
}
