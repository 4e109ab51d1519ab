package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * POJO Language ID for {@link MeasuringComponentComparisonType_Id}.
 */
public class MeasuringComponentComparisonType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

    /**
     * Unlike the entity language ID, getParent here never loads anything. parent is set only by
     * the POJO constructor, and after the ID-only constructor or deserialization it stays null.
     */
    private MeasuringComponentComparisonType_POJO_Id parentId;
    private transient MeasuringComponentComparisonType_POJO parent;

    MeasuringComponentComparisonType_POJO_LanguageId() {

        super();

    }

    public MeasuringComponentComparisonType_POJO_LanguageId(MeasuringComponentComparisonType_POJO theParent, Language_POJO theLanguage) {

        super();

        setParent(theParent);
        setLanguage(theLanguage);

    }

    public MeasuringComponentComparisonType_POJO_LanguageId(MeasuringComponentComparisonType_POJO_Id theParentId,
                                                            Language_POJO_Id theLanguageId) {

        super();

        setParentId(theParentId);
        setLanguageId(theLanguageId);

    }

    /**
     * Returns the entity Id of the parent object.
     */
    public MeasuringComponentComparisonType_POJO_Id getParentId() {
        return parentId;
    }

    /**
     * Returns the entity for which this object is a language fragment.
     */
    public MeasuringComponentComparisonType_POJO getParent() {
        return parent;
    }

    /**
     * Sets the parent entity id of the object.
     */
    private void setParentId(MeasuringComponentComparisonType_POJO_Id theParentId) {
        parentId = theParentId;
    }

    /**
     * Sets the entity for which this object is a language fragment.
     */
    private void setParent(MeasuringComponentComparisonType_POJO newParent) {
        // newParent must not be null. Its ID is copied so parentId always matches parent.
        this.parent = newParent;
        this.parentId = newParent.getId();
    }

}
