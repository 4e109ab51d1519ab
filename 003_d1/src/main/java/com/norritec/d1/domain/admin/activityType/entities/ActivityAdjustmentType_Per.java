/*
 * Persistent implementation of an activity adjustment type, an entity keyed by its owning activity
 * type, an adjustment type string and a sequence. The field getters call verifyFreshState before
 * returning values. setBusinessObject keeps the business object and its id in step. getDTO copies
 * the current fields into a DTO. setAbstractDTOValues does the reverse: for an existing entity
 * with change handling on it first takes an old-value DTO, then, when the persistence strategy
 * allows, copies the id, task type, business object reference and version from the incoming DTO.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * A persistent class representing the entity "Activity Adjustment Type" and implementing the associated interface.
 */
public class ActivityAdjustmentType_Per extends ActivityAdjustmentType_Impl implements ActivityAdjustmentType,
        FrameworkBusinessEntity<ActivityAdjustmentType> {

    private String fieldTaskType;
    /**
     * Key of the business object; getDTO exports this id rather than the object held in
     * businessObject.
     */
    private BusinessObject_Id _id_businessObject;

    private BusinessObject businessObject;

    /**
     * Creates a new instance.
     */
    public ActivityAdjustmentType_Per() {
        storePersistentFreshnessInfo(this);
    }

    @Override
    public ActivityAdjustmentType_Id getId() {
        return (ActivityAdjustmentType_Id) getPrivateId();
    }

    public void setId(ActivityAdjustmentType_Id newId) {
        setPrivateId(newId);
    }

    @Override
    public String getFieldTaskType() {
        verifyFreshState();
        return fieldTaskType;
    }

    public void setFieldTaskType(String value) {
        this.fieldTaskType = value;
    }

    @Override
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }

    public void setBusinessObject(BusinessObject theValue) {
        businessObject = theValue;
        // A null value clears both the object and its id, so getDTO then reports no business
        // object id.
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            _id_businessObject = theValue.getId();
        }
    }

    @Override
    public void setDTO(DataTransferObject<ActivityAdjustmentType> dto) {
        setDTOEtc(dto);
    }

    /**
     * Standard implementation of DTO retrieval method.
     */
    @Override
    public ActivityAdjustmentType_DTO getDTO() {
        verifyFreshState();
        ActivityAdjustmentType_DTO dto = new ActivityAdjustmentType_DTO();
        dto.setId(getId());
        dto.setFieldTaskType(fieldTaskType);
        dto.setVersion(getVersion());
        dto.setBusinessObjectId(_id_businessObject);
        return dto;
    }

    public String entityName() {
        return "activityAdjustmentType";
    }

    @Override
    public ActivityType fetchIdActivityType() {

        return this.getId().getActivityType();
    }

    @Override
    public String fetchIdAdjustmentType() {

        return this.getId().getAdjustmentType();
    }

    @Override
    public BigInteger fetchIdSequence() {

        return this.getId().getSequence();
    }

    public final List<SimpleEntityList<ActivityAdjustmentType>> getOwningLists() {

        List<SimpleEntityList<ActivityAdjustmentType>> owners = new ArrayList();

        // The parent activity type's adjustment type collection is the only owner; when the id has
        // no activity type the returned list is empty.
        ActivityType myActivityType = this.getId().getActivityType();
        if (myActivityType != null) {
            owners.add(myActivityType.getActivityAdjustmentTypes());
        }

        return owners;
    }

    @SuppressWarnings("unchecked")
    public DataTransferObject<ActivityAdjustmentType> setAbstractDTOValues(
            DataTransferObject<ActivityAdjustmentType> newDto) {

        ActivityAdjustmentType_DTO dto = (ActivityAdjustmentType_DTO) newDto;
        Id id = getPrivateId();
        // A missing id, or one whose isNull is true, marks an entity that is being added rather
        // than updated.
        boolean beingAdded = ((id == null) || id.isNull());

        verifyFreshState();

        // save off the "old" DTO values of an existing entity
        ActivityAdjustmentType_DTO oldDTO = null;

        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        // Old values are captured only for an existing entity while change handling is on;
        // otherwise the method returns null, as it does for any new entity.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        privateSetAbstractDTOValuesMiddle(beingAdded, ActivityAdjustmentType_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A proposed id whose isNull is true is stored as a plain null, so the entity stays
            // without an id.
            id = (proposedId != null && !proposedId.isNull()) ? proposedId
                    : null;
            setPrivateId(id);
            fieldTaskType = dto.getFieldTaskType();
            this._id_businessObject = (BusinessObject_Id) dto.getBusinessObjectId();
            // The foreign key is checked before the referenced business object is loaded from the
            // DTO.
            validateForeignKeyExists((EntityId) this._id_businessObject);
            try {
                this.businessObject = (BusinessObject) dto.fetchBusinessObject();
            } catch (EntityIsArchivedError error) {
                this.businessObject = null;
            }

            // Takes the version from the DTO so later updates compare against the caller's
            // version.
            this.touchVersion(dto.getVersion());
        }

        return oldDTO;
    }

}
