/*
 * Composite key of a communication type translation: the parent's CommunicationType_Id plus a
 * language. The serialized parentId is the key part. The parent entity is cached separately and
 * resolved on demand.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Communication Type language Business Entity Id Class
 */
public class CommunicationType_LanguageId extends LanguageObjectId<CommunicationType_Language> {
    
    /**
     * CommunicationType Unique Identifier
     */
    private volatile CommunicationType_Id parentId;
    
    /**
     * Transient cache of the parent entity; it is not serialized, so after deserialization
     * getParent reloads it from parentId.
     */
    private transient volatile CommunicationType parent;
    
    CommunicationType_LanguageId() {
    }
    
    public CommunicationType_LanguageId(CommunicationType theParent, Language theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }
    
    /**
     * CommunicationType_Language.setDTO uses this constructor, with the DTO's id and the
     * language's id.
     */
    public CommunicationType_LanguageId(CommunicationType_Id theParentId, Language_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }
    
    /**
     * {@inheritDoc}
     */
    public EntityId getAbstractParentId() {
        return parentId;
    }
    
    public CommunicationType_Id getParentId() {
        return parentId;
    }
    
    public CommunicationType getParent() {
        // Lazy load on first use; parentId must already be set here, or the getEntity call fails.
        if (parent == null) {
            parent = (CommunicationType) parentId.getEntity();
        }
        
        return parent;
    }
    
    /**
     * Sets the key field.
     */
    private void setParentId(CommunicationType_Id theParentId) {
        this.parentId = theParentId;
    }
    
    /**
     * Sets the corresponding non-key parent entity and also sets the key field.
     */
    private void setParent(CommunicationType newParent) {
        // newParent must be non-null, since its id is read next to keep parentId consistent with
        // the cached entity.
        parent = newParent;
        parentId = newParent.getId();
    }
    
}
