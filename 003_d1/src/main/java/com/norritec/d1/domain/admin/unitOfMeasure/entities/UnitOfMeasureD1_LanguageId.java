/*
 * Composite key of a unit-of-measure language row: a parent unit id plus a language. It can be
 * built either from a loaded parent entity or from ids alone. When built from ids, the parent
 * entity is fetched on the first getParent call and then cached.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class UnitOfMeasureD1_LanguageId extends LanguageObjectId<UnitOfMeasureD1_Language> {

    private volatile UnitOfMeasureD1_Id parentId;

    /**
     * Transient, so it is not serialized and is fetched again from parentId while null; volatile
     * makes a fetched value visible to other threads, though two threads may each fetch it.
     */
    private transient volatile UnitOfMeasureD1 parent;

    UnitOfMeasureD1_LanguageId() {
    }

    public UnitOfMeasureD1_LanguageId(UnitOfMeasureD1 theParent, Language theLanguage) {
        this.setParent(theParent);
        this.setLanguage(theLanguage);
    }

    public UnitOfMeasureD1_LanguageId(UnitOfMeasureD1_Id theParentId, Language_Id theLanguageId) {
        this.setParentId(theParentId);
        this.setLanguageId(theLanguageId);
    }

    @Override
    public EntityId getAbstractParentId() {
        return parentId;
    }

    public UnitOfMeasureD1_Id getParentId() {
        return parentId;
    }

    public UnitOfMeasureD1 getParent() {
        if (parent == null) {
            parent = (UnitOfMeasureD1) parentId.getEntity();
        }
        return parent;
    }

    private void setParentId(UnitOfMeasureD1_Id theParentId) {
        parentId = theParentId;
    }

    private void setParent(UnitOfMeasureD1 newParent) {
        parent = newParent;
        // Needs a non-null parent; the id is taken from that parent so parentId and parent always
        // refer to the same unit.
        parentId = newParent.getId();
    }
}
