/*
 * Composite key of a unit-of-measure language row in the POJO model, made of a parent unit id and
 * a language. Unlike the entity key, getParent never loads the parent; it returns only what
 * setParent stored.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class UnitOfMeasureD1_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

    private UnitOfMeasureD1_POJO_Id parentId;

    /**
     * Transient and set only by the parent-and-language constructor, so it stays null when the key
     * is built from ids and is null after Java deserialization.
     */
    private transient UnitOfMeasureD1_POJO parent;

    UnitOfMeasureD1_POJO_LanguageId() {
    }

    public UnitOfMeasureD1_POJO_LanguageId(UnitOfMeasureD1_POJO theParent, Language_POJO theLanguage) {
        this.setParent(theParent);
        this.setLanguage(theLanguage);
    }

    public UnitOfMeasureD1_POJO_LanguageId(UnitOfMeasureD1_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        this.setParentId(theParentId);
        this.setLanguageId(theLanguageId);
    }

    public UnitOfMeasureD1_POJO_Id getParentId() {
        return parentId;
    }

    public UnitOfMeasureD1_POJO getParent() {
        return parent;
    }


    private void setParentId(UnitOfMeasureD1_POJO_Id theParentId) {
        parentId = theParentId;
    }

    private void setParent(UnitOfMeasureD1_POJO newParent) {
        parent = newParent;
        // Requires a non-null parent; parentId is copied from it so both fields describe the same
        // unit.
        parentId = newParent.getId();
    }
}
