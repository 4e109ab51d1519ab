package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/** Child locale-dependent composite id for the Multi Variable Factor business entity. */
public class MultiVariableFactor_LanguageId extends LanguageObjectId<MultiVariableFactor_Language> {
    
    /**
     * The fields are volatile so a parent resolved on one thread is visible to others.
     */
    private volatile MultiVariableFactor_Id parentId;
    /**
     * Transient, so it is not serialized; getParent reloads it from parentId when it is null.
     */
    private transient volatile MultiVariableFactor parent; // cached

    /**
     * Leaves parentId null; getParent then throws NullPointerException until an id is set.
     */
    MultiVariableFactor_LanguageId() {
        super();
    }
    
    /**
     * Constructs a new instance based on the parent and language.
     * @param theParent the parent for this entity
     * @param theLanguage the language for this entity
     */
    public MultiVariableFactor_LanguageId(MultiVariableFactor theParent, Language theLanguage) {
        super();
        // setParent reads the parent's id, so a null parent throws NullPointerException.
        setParent(theParent);
        setLanguage(theLanguage);
    }
    
    /**
     * Constructs a new instance based on the parent and language ids.
     * @param theParentId the id of the parent for this entity
     * @param theLanguageId the id of the language for this entity
     */
    public MultiVariableFactor_LanguageId(MultiVariableFactor_Id theParentId, Language_Id theLanguageId) {
        super();
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    /**
     * @return the abstract parent id 
     */
    public EntityId getAbstractParentId() {
        return parentId;
    }

    public MultiVariableFactor_Id getParentId() {
        return parentId;
    }

    public MultiVariableFactor getParent() {
        // Lazy load without a lock: two threads may both resolve the parent, and the last write is
        // kept.
        if (parent == null) {
            parent = (MultiVariableFactor) parentId.getEntity();
        }
        return parent;
    }

    private void setParentId(MultiVariableFactor_Id theParentId) {
        this.parentId = theParentId;
    }
    
    private void setParent(MultiVariableFactor newParent) {
        this.parent = newParent;
        this.parentId = newParent.getId();
    }
}
