package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * This is the base class for the Measuring Component Comparison Type language composite ID.
 */
public class MeasuringComponentComparisonType_LanguageId extends LanguageObjectId<MeasuringComponentComparisonType_Language> {

    /**
     * parentId is the lasting part of the key. parent is a transient cache that getParent fills,
     * so it is empty again after deserialization.
     */
    private volatile MeasuringComponentComparisonType_Id parentId;
    private transient volatile MeasuringComponentComparisonType parent;

    MeasuringComponentComparisonType_LanguageId() {

        super();

    }

    public MeasuringComponentComparisonType_LanguageId(MeasuringComponentComparisonType theParent, Language theLanguage) {

        super();

        setParent(theParent);
        setLanguage(theLanguage);

    }

    /**
     * Leaves parent empty until getParent first loads it from the ID.
     */
    public MeasuringComponentComparisonType_LanguageId(MeasuringComponentComparisonType_Id theParentId, Language_Id theLanguageId) {

        super();

        setParentId(theParentId);
        setLanguageId(theLanguageId);

    }

    public EntityId getAbstractParentId() {
        return this.parentId;
    }

    /**
     * Returns the entity ID of the parent object.
     * 
     * @return The entity ID of the parent object.
     */
    public MeasuringComponentComparisonType_Id getParentId() {
        return parentId;
    }

    /**
     * Returns the entity for which this object is a language fragment.
     * 
     * @return The entity for which this object is a language fragment.
     */
    public MeasuringComponentComparisonType getParent() {
        // The first call loads the entity from parentId. After the no-argument constructor
        // parentId is null, so this throws NullPointerException. Two threads may both load, and
        // volatile keeps the last write visible.
        if (parent == null) {
            parent = (MeasuringComponentComparisonType) this.parentId.getEntity();
        }
        return parent;
    }

    /**
     * Sets the ID of the parent entity.
     * 
     * @param theParentId The new parent entity ID.
     */
    private void setParentId(MeasuringComponentComparisonType_Id theParentId) {
        parentId = theParentId;
    }

    /**
     * Sets the entity for which this object is a language fragment.
     * 
     * @param newParent The new entity.
     */
    private void setParent(MeasuringComponentComparisonType newParent) {
        // newParent must not be null. Its ID is taken here so parentId always matches the cached
        // entity.
        this.parent = newParent;
        this.parentId = newParent.getId();
    }

}
