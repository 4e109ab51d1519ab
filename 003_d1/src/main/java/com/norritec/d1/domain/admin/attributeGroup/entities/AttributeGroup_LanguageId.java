/*
 * Composite key of a language row: the parent attribute group id plus the language held by
 * LanguageObjectId. It can be built from entities or from ids. The id form leaves the parent
 * entity unset; getParent then loads it from parentId and caches it in a transient field, which
 * serialization drops.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Attribute Group
 * 
 * 
 * 
 */

public class AttributeGroup_LanguageId extends LanguageObjectId<AttributeGroup_Language> {
    // The parent Id
    private volatile AttributeGroup_Id parentId;

    // The parent entity
    private transient volatile AttributeGroup parent;

    AttributeGroup_LanguageId() {
    }

    // Constructor with an entity reference
    public AttributeGroup_LanguageId(AttributeGroup theParent, Language theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    public AttributeGroup_LanguageId(AttributeGroup_Id theParentId, Language_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    public EntityId getAbstractParentId() {
        return this.parentId;
    }

    // Gets the parent Id
    public AttributeGroup_Id getParentId() {
        return parentId;
    }

    // Gets the parent entity
    public AttributeGroup getParent() {
        if (parent == null) {
            // Lazy load: on the first call, or after deserialization has cleared the transient
            // field, the group is looked up from parentId. If parentId is null, this line throws
            // NullPointerException.
            this.parent = parentId.getEntity();
        }
        return parent;
    }

    private void setParentId(AttributeGroup_Id theParentId) {
        this.parentId = theParentId;
    }

    private void setParent(AttributeGroup newParent) {
        this.parent = newParent;
        // Keeps the id in step with the entity, so getParentId and getAbstractParentId agree with
        // the parent passed in.
        this.parentId = newParent.getId();
    }
}
