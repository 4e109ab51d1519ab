package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * The language-specific ID class for
 * <code>com.norritec.d1.domain.admin.rule.entities.D1AdminRule</code>.
 *
 * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRule_Language
 */
public class D1AdminRule_LanguageId extends LanguageObjectId<D1AdminRule_Language> {
    /**
     * Both fields are volatile so a lazily fetched parent is visible across threads. parent is
     * transient, so after deserialization getParent fetches it again from parentId.
     */
    private volatile D1AdminRule_Id parentId;
    private transient volatile D1AdminRule parent;

    /**
     * Package-private; leaves both parentId and parent null.
     */
    D1AdminRule_LanguageId() {
    }

    /**
     * Creates a new language-specific entity ID object from parts.
     * 
     * @param theParent The parent of this entity.
     * @param theLanguage The language.
     */
    public D1AdminRule_LanguageId(D1AdminRule theParent, Language theLanguage) {
        // setParent reads theParent.getId(), so a null parent throws NullPointerException.
        setParent(theParent);
        setLanguage(theLanguage);
    }
    
    /**
     * Creates a new language-specific entity ID object from parts.
     * 
     * @param theParentId The parent entity ID of this entity.
     * @param theLanguageId The language ID.
     */
    public D1AdminRule_LanguageId(D1AdminRule_Id theParentId, Language_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    /**
     * Returns the Abstract Parent's ID.
     *
     * @return The ID.
     * 
     * @see com.norritec.base.api.datatypes.LanguageObjectId#getAbstractParentId()
     */
    public EntityId getAbstractParentId() {
        return parentId;
    }
    
    /**
     * Returns the ID of the base entity that this language entity is related to.
     * 
     * @return The ID.
     */
    public D1AdminRule_Id getParentId() {
        return parentId;
    }
    
    /**
     * Returns the base entity that this language entity is related to, fetching it
     * if necessary (lazy fetching).
     * 
     * @return The base entity.
     */
    public D1AdminRule getParent() {
        if (parent == null) {
            // Fetched once and then cached. Two racing threads may both fetch, and the last write
            // stays. A null parentId throws here.
            parent = (D1AdminRule) parentId.getEntity();
        }
        return parent;
    }
    
    /**
     * Sets the parent ID.
     * 
     * @param theParentId The parent ID value.
     */
    private void setParentId(D1AdminRule_Id theParentId) {
        this.parentId = theParentId;
    }
    
    /**
     * Sets a parent entity.
     * 
     * @param newParent The new parent value.
     */
    private void setParent(D1AdminRule newParent) {
        parent = newParent;
        // The parent's ID is captured at this moment. A later change to the parent's ID is not
        // reflected.
        parentId = newParent.getId();
    }
}
