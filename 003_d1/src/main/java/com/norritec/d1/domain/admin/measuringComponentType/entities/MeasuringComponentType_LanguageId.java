/*
 * Composite key for a measuring component type's language row. LanguageObjectId holds the language
 * half, and this class adds the parent type's id, plus a parent entity that is resolved on demand
 * and kept out of serialization.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class  MeasuringComponentType_LanguageId extends LanguageObjectId<MeasuringComponentType_Language> {
    /**
     * Field for MeasuringComponentType_Id.
     */
    private volatile MeasuringComponentType_Id parentId;

    /**
     * Transient field for entity instance.
     */
    private transient volatile MeasuringComponentType parent;

    MeasuringComponentType_LanguageId() {
        // To ensure the compiler does not use the default (public) no-arg constructor.
    }

    /**
     * Built from entities, the key sets both the parent and its id at once, so getParent needs no
     * lookup. A null parent makes setParent throw NullPointerException when it calls getId.
     */
    public MeasuringComponentType_LanguageId(MeasuringComponentType theParent, Language theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    /**
     * Built from ids only, the key leaves the parent entity unset until getParent first asks for
     * it.
     */
    public MeasuringComponentType_LanguageId(MeasuringComponentType_Id theParentId, Language_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    public EntityId getAbstractParentId() {
        return parentId;
    }

    /**
     * Retrieve method for Id Field MeasuringComponentType_Id
     */
    public MeasuringComponentType_Id getParentId() {
        return parentId;
    }

    public MeasuringComponentType getParent() {
        // The first call loads the entity through parentId and caches it. Because the field is
        // transient, a deserialized key starts with no cached parent and loads it again.
        if (parent == null) {
            parent = (MeasuringComponentType) parentId.getEntity();
        }
        return parent;
    }

    private void setParentId(MeasuringComponentType_Id theParentId) {
        parentId = theParentId;
    }

    private void setParent(MeasuringComponentType newParent) {
        parent = newParent;
        parentId = newParent.getId();
    }

}
