package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * Simple id class that represents the translation table key, built from the
 * parent key and the language.
 */
public class CommunicationType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
    
    /**
     * CommunicationType Unique Identifier
     */
    private CommunicationType_POJO_Id parentId;
    
    /**
     * Transient and never loaded lazily: unlike CommunicationType_LanguageId, getParent returns
     * null when this key was built from ids.
     */
    private transient CommunicationType_POJO parent;
    
    CommunicationType_POJO_LanguageId() {
    }
    
    public CommunicationType_POJO_LanguageId(CommunicationType_POJO theParent, Language_POJO theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }
    
    public CommunicationType_POJO_LanguageId(CommunicationType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }
    
    public CommunicationType_POJO_Id getParentId() {
        return parentId;
    }
    
    public CommunicationType_POJO getParent() {
            return parent;
    }
    
    /**
     * Sets the key field.
     */
    private void setParentId(CommunicationType_POJO_Id theParentId) {
        this.parentId = theParentId;
    }
    
    /**
     * Sets the corresponding non-key parent entity and also sets the key field.
     */
    private void setParent(CommunicationType_POJO newParent) {
        // newParent must be non-null. Its id is copied at once.
        parent = newParent;
        parentId = newParent.getId();
    }
    
}
