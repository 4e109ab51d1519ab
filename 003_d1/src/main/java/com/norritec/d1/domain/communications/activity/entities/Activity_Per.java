/*
 * Holds the persistent state of an Activity entity, while its business methods come from
 * Activity_Impl. The fields cover column values, two foreign-key ids with lazily fetched entities,
 * one business object kept with its key, and five child sets that each get a wrapper built on
 * first use. Getters call verifyFreshState before reading, but plain setters write without that
 * check. getDTO takes a snapshot of the fields, and setAbstractDTOValues copies a DTO back in when
 * the persistence strategy allows, returning the snapshot taken before the change. getInfo and
 * overrideDeviceTask tell the current session when each call starts and when it ends, around the
 * inherited logic.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskInputData;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskOutputData;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

/**
 * The business logic of getInfo and overrideDeviceTask comes from Activity_Impl; this subclass
 * adds the stored fields, the child-set wrappers and the DTO conversion that the framework entity
 * contract requires.
 */
public class Activity_Per extends Activity_Impl implements Activity, FrameworkBusinessEntity<Activity> {

    private String status;

    private String businessObjectDataArea;

    private DateTime startDateTime;

    private DateTime endDateTime;

    private DateTime creationDateTime;

    private DateTime statusDateTime;

    private DateTime effectiveDateTime;

    private String fieldTaskType;

    private String cancelReason;

    private Date ilmDate;

    private Bool isEligibleForArchiving;

    private BigInteger retentionPeriod;

    /**
     * _id_businessObject is the key of businessObject and is kept apart from it; setBusinessObject
     * and setAbstractDTOValues update both, and getDTO exports only this key.
     */
    private BusinessObject_Id _id_businessObject;

    private BusinessObject businessObject;

    private BusinessObjectStatusReason_Id statusReasonId;

    /**
     * This field caches the entity resolved from statusReasonId; it is null until
     * fetchStatusReason loads it, and it is cleared each time setStatusReasonId runs.
     */
    private BusinessObjectStatusReason _opt_statusReason;

    private ActivityType_Id activityTypeId;

    /**
     * This field caches the ActivityType resolved from activityTypeId; fetchActivityType fills it,
     * and setActivityTypeId clears it.
     */
    private ActivityType _opt_activityType;

    /**
     * Each child collection has two fields: the raw set holding its members, and a wrapper field
     * that stays null until its getter first builds the wrapper over that set.
     */
    private Set<ActivityRelationship> relationships = new HashSet<>();
    private ActivityRelationships relationshipsList;

    private Set<ActivityCharacteristic> characteristics = new HashSet<>();
    private ActivityCharacteristics characteristicsList;

    private Set<ActivityIdentifier> identifiers = new HashSet<>();
    private ActivityIdentifiers identifiersList;

    private Set<ActivityLog> logs = new HashSet<>();
    private ActivityLogs logsList;

    private Set<ActivityRelatedObject> relatedObjects = new HashSet<>();
    private ActivityRelatedObjects relatedObjectsList;

    /**
     * default constructor, called on creation
     */
    public Activity_Per() {
        // Freshness information is stored for the new instance at construction, before any getter
        // can call verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    public Activity_Id getId() {
        // The id is kept in the inherited private id slot and cast back to Activity_Id on read, so
        // another id type stored there would throw ClassCastException.
        return (Activity_Id) this.getPrivateId();
    }

    public void setId(Activity_Id newId) {
        this.setPrivateId(newId);
    }

    /**
     * @return Status
     */
    public String getStatus() {
        // Each getter checks freshness before it returns a field, while the matching setter
        // assigns the field with no such check.
        verifyFreshState();
        return this.status;
    }

    /**
     * @param value Status
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * @return Business Object Data Area
     */
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return this.businessObjectDataArea;
    }

    /**
     * @param value Business Object Data Area
     */
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    /**
     * @return Start Date Time
     */
    public DateTime getStartDateTime() {
        verifyFreshState();
        return this.startDateTime;
    }

    /**
     * @param value Start Date Time
     */
    public void setStartDateTime(DateTime value) {
        this.startDateTime = value;
    }

    /**
     * @return End Date Time
     */
    public DateTime getEndDateTime() {
        verifyFreshState();
        return this.endDateTime;
    }

    /**
     * @param value End Date Time
     */
    public void setEndDateTime(DateTime value) {
        this.endDateTime = value;
    }

    /**
     * @return Creation Date Time
     */
    public DateTime getCreationDateTime() {
        verifyFreshState();
        return this.creationDateTime;
    }

    /**
     * @param value Creation Date Time
     */
    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }

    /**
     * @return Status Date Time
     */
    public DateTime getStatusDateTime() {
        verifyFreshState();
        return this.statusDateTime;
    }

    /**
     * @param value Status Date Time
     */
    public void setStatusDateTime(DateTime value) {
        this.statusDateTime = value;
    }

    /**
     * @return Effective Date Time
     */
    public DateTime getEffectiveDateTime() {
        verifyFreshState();
        return this.effectiveDateTime;
    }

    /**
     * @param value Effective Date Time
     */
    public void setEffectiveDateTime(DateTime value) {
        this.effectiveDateTime = value;
    }

    /**
     * @return Field Task Type
     */
    public String getFieldTaskType() {
        verifyFreshState();
        return this.fieldTaskType;
    }

    /**
     * @param value Field Task Type
     */
    public void setFieldTaskType(String value) {
        this.fieldTaskType = value;
    }

    /**
     * @return Cancellation Reason
     */
    public String getCancelReason() {
        verifyFreshState();
        return this.cancelReason;
    }

    /**
     * @param value Cancellation Reason
     */
    public void setCancelReason(String value) {
        this.cancelReason = value;
    }

    /**
     * @return ILM Date
     */
    public Date getIlmDate() {
        verifyFreshState();
        return this.ilmDate;
    }

    /**
     * @param value ILM Date
     */
    public void setIlmDate(Date value) {
        this.ilmDate = value;
    }

    /**
     * @return Is Eligible For Archiving
     */
    public Bool getIsEligibleForArchiving() {
        verifyFreshState();
        return this.isEligibleForArchiving;
    }

    /**
     * @param value Is Eligible For Archiving
     */
    public void setIsEligibleForArchiving(Bool value) {
        this.isEligibleForArchiving = value;
    }

    /**
     * @return Retention Period
     */
    public BigInteger getRetentionPeriod() {
        verifyFreshState();
        return this.retentionPeriod;
    }

    /**
     * @param value Retention Period
     */
    public void setRetentionPeriod(BigInteger value) {
        this.retentionPeriod = value;
    }

    /**
     * @return Business Object ID
     */
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return this.businessObject;
    }

    /**
     * @param theValue Business Object
     */
    public void setBusinessObject(BusinessObject theValue) {
        // The object and its cached key are kept in step: a null value clears both, and otherwise
        // the key is read from theValue.getId().
        this.businessObject = theValue;
        if (theValue == null) {
            this._id_businessObject = null;
        } else {
            this._id_businessObject = theValue.getId();
        }
    }

    /**
     * @return Status Reason ID
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();
        return this.statusReasonId;
    }

    /**
     * @param newId Status Reason ID
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        // An id whose isNull() is true is stored as plain null, so fetchStatusReason's null check
        // treats it as absent. The cached entity is dropped in every case, so the next fetch
        // resolves the new id.
        if ((newId != null) && (newId.isNull())) {
            this.statusReasonId = null;
        } else {
            this.statusReasonId = newId;
        }
        this._opt_statusReason = null;
    }

    public BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();
        // The entity is loaded lazily: it is resolved from the id only on the first fetch after
        // the id was set, and reused after that. A null id gives null, and the id stays null in
        // that case.
        if ((this._opt_statusReason == null) && (this.statusReasonId != null)) {
            this._opt_statusReason = (BusinessObjectStatusReason) this.statusReasonId.getEntity();
        }
        return this._opt_statusReason;
    }

    /**
     * @return Activity Type ID
     */
    public ActivityType_Id getActivityTypeId() {
        verifyFreshState();
        return this.activityTypeId;
    }

    /**
     * @param newId Activity Type ID
     */
    public void setActivityTypeId(ActivityType_Id newId) {
        // The rule is the same as in setStatusReasonId: an id whose isNull() is true is stored as
        // null, and the cached ActivityType is always dropped.
        if ((newId != null) && (newId.isNull())) {
            this.activityTypeId = null;
        } else {
            this.activityTypeId = newId;
        }
        this._opt_activityType = null;
    }

    public ActivityType fetchActivityType() {
        verifyFreshState();
        // The ActivityType is resolved through activityTypeId.getEntity() once and kept until
        // setActivityTypeId clears the cache.
        if ((this._opt_activityType == null) && (this.activityTypeId != null)) {
            this._opt_activityType = (ActivityType) this.activityTypeId.getEntity();
        }
        return this._opt_activityType;
    }

    public void setDTO(DataTransferObject<Activity> dto) {
        setDTOEtc(dto);
    }

    public Activity_DTO getDTO() {
        verifyFreshState();
        // Each call builds a new DTO from the current field values, so later changes to the entity
        // do not show in a DTO already returned.
        Activity_DTO dto = new Activity_DTO();

        dto.setId(this.getId());
        dto.setStatus(this.status);
        dto.setBusinessObjectDataArea(this.businessObjectDataArea);
        dto.setStartDateTime(this.startDateTime);
        dto.setEndDateTime(this.endDateTime);
        dto.setCreationDateTime(this.creationDateTime);
        dto.setStatusDateTime(this.statusDateTime);
        dto.setEffectiveDateTime(this.effectiveDateTime);
        dto.setFieldTaskType(this.fieldTaskType);
        dto.setCancelReason(this.cancelReason);
        dto.setIlmDate(this.ilmDate);
        dto.setIsEligibleForArchiving(this.isEligibleForArchiving);
        dto.setRetentionPeriod(this.retentionPeriod);
        dto.setVersion(this.getVersion());
        // These two ids are read through their getters, which repeat the freshness check made at
        // the top of this method.
        dto.setStatusReasonId(this.getStatusReasonId());
        dto.setActivityTypeId(this.getActivityTypeId());

        // The stored key is exported instead of businessObject.getId(). The key therefore survives
        // when setAbstractDTOValues has set businessObject to null because the fetched object was
        // archived.
        dto.setBusinessObjectId(_id_businessObject);

        return dto;
    }

    public String entityName() {
        return "activity";
    }

    public ActivityRelationships getRelationships() {
        verifyFreshState();
        // The wrapper is created over the current raw set on the first call and returned unchanged
        // on every later call.
        if (relationshipsList == null) {
            relationshipsList = new ActivityRelationships_Gen(this, relationships);
        }
        return this.relationshipsList;
    }

    public Set<ActivityRelationship> getRawRelationships() {
        // The backing set is returned directly, and unlike getRelationships this skips the
        // freshness check.
        return relationships;
    }

    public void setRawRelationships(Set<ActivityRelationship> newSet) {
        // When the set is replaced, an existing wrapper is switched to the new set through
        // updateRawList. If no wrapper has been built yet, the next getRelationships builds one
        // over the new set.
        this.relationships = newSet;
        if (relationshipsList != null) {
            ((EntityList)this.relationshipsList).updateRawList(this.relationships);
        }
    }

    public ActivityCharacteristics getCharacteristics() {
        verifyFreshState();
        // This uses the same lazy wrapper creation as getRelationships, over the characteristics
        // set.
        if (characteristicsList == null) {
            characteristicsList = new ActivityCharacteristics_Gen(this, characteristics);
        }
        return this.characteristicsList;
    }

    public Set<ActivityCharacteristic> getRawCharacteristics() {
        return characteristics;
    }

    public void setRawCharacteristics(Set<ActivityCharacteristic> newSet) {
        // This follows the same rebinding rule as setRawRelationships, so an existing
        // characteristics wrapper follows the new set.
        this.characteristics = newSet;
        if (characteristicsList != null) {
            ((EntityList)this.characteristicsList).updateRawList(this.characteristics);
        }
    }

    public ActivityIdentifiers getIdentifiers() {
        verifyFreshState();
        // This uses the same lazy wrapper creation as getRelationships, over the identifiers set.
        if (identifiersList == null) {
            identifiersList = new ActivityIdentifiers_Gen(this, identifiers);
        }
        return this.identifiersList;
    }

    public Set<ActivityIdentifier> getRawIdentifiers() {
        return identifiers;
    }

    public void setRawIdentifiers(Set<ActivityIdentifier> newSet) {
        // A replaced identifiers set is passed to an existing wrapper, in the same way as
        // setRawRelationships.
        this.identifiers = newSet;
        if (identifiersList != null) {
            ((EntityList)this.identifiersList).updateRawList(this.identifiers);
        }
    }

    public ActivityLogs getLogs() {
        verifyFreshState();
        // This uses the same lazy wrapper creation as getRelationships, over the logs set.
        if (logsList == null) {
            logsList = new ActivityLogs_Gen(this, logs);
        }
        return this.logsList;
    }

    public Set<ActivityLog> getRawLogs() {
        return logs;
    }

    public void setRawLogs(Set<ActivityLog> newSet) {
        // A replaced logs set is passed to an existing wrapper, in the same way as
        // setRawRelationships.
        this.logs = newSet;
        if (logsList != null) {
            ((EntityList)this.logsList).updateRawList(this.logs);
        }
    }

    public ActivityRelatedObjects getRelatedObjects() {
        verifyFreshState();
        // This uses the same lazy wrapper creation as getRelationships, over the related objects
        // set.
        if (relatedObjectsList == null) {
            relatedObjectsList = new ActivityRelatedObjects_Gen(this, relatedObjects);
        }
        return this.relatedObjectsList;
    }

    public Set<ActivityRelatedObject> getRawRelatedObjects() {
        return relatedObjects;
    }

    public void setRawRelatedObjects(Set<ActivityRelatedObject> newSet) {
        // A replaced related objects set is passed to an existing wrapper, in the same way as
        // setRawRelationships.
        this.relatedObjects = newSet;
        if (relatedObjectsList != null) {
            ((EntityList)this.relatedObjectsList).updateRawList(this.relatedObjects);
        }
    }

    public void delete() {
        // Deletion is left entirely to the inherited executeDelete.
        executeDelete();
    }

    /**
     * The DTO is applied to this entity, and the return value is the snapshot from before the
     * change, or null when the entity is new or change handling is disabled.
     */
    public DataTransferObject<Activity> setAbstractDTOValues(DataTransferObject<Activity> newDto) {
        Activity_DTO dto = (Activity_DTO) newDto;

        Id id = getPrivateId();

        // An entity counts as new when it has no id or its id reports isNull(). For example, with
        // a null private id, beingAdded is true, the snapshot is skipped and the method returns
        // null.
        boolean beingAdded = (id == null) || id.isNull();

        verifyFreshState();
        Activity_DTO oldDTO = null;

        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        // The old snapshot has to be taken before any field is overwritten below, because getDTO
        // reads the current fields.
        if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // The inherited middle step gets Activity_Id.NULL as this entity's null id and runs before
        // any field copy below.
        privateSetAbstractDTOValuesMiddle(beingAdded, Activity_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // Fields are copied only when the persistence strategy asks for it; otherwise the whole
        // block is skipped and only the snapshot is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A proposed id that is null or reports isNull() sets the private id to null, so a DTO
            // without a real id leaves the entity with no key.
            if ((proposedId != null) && (!proposedId.isNull())) {
                id = proposedId;
            } else {
                id = null;
            }

            setPrivateId(id);

            this.status = dto.getStatus();
            this.businessObjectDataArea = dto.getBusinessObjectDataArea();
            this.startDateTime = dto.getStartDateTime();
            this.endDateTime = dto.getEndDateTime();
            this.creationDateTime = dto.getCreationDateTime();
            this.statusDateTime = dto.getStatusDateTime();
            this.effectiveDateTime = dto.getEffectiveDateTime();
            this.fieldTaskType = dto.getFieldTaskType();
            this.cancelReason = dto.getCancelReason();
            this.ilmDate = dto.getIlmDate();
            this.isEligibleForArchiving = dto.getIsEligibleForArchiving();
            this.retentionPeriod = dto.getRetentionPeriod();

            // The two ids go through their setters, so ids whose isNull() is true become null and
            // any cached related entity is dropped.
            this.setStatusReasonId(dto.getStatusReasonId());

            this.setActivityTypeId(dto.getActivityTypeId());

            this._id_businessObject = dto.getBusinessObjectId();
            // The business object key is stored and checked with validateForeignKeyExists before
            // the object itself is fetched through the DTO.
            this.validateForeignKeyExists((EntityId) _id_businessObject);
            // An EntityIsArchivedError from the fetch is not passed on: businessObject becomes
            // null while _id_businessObject keeps the key, so getDTO still exports it.
            try {
                this.businessObject = dto.fetchBusinessObject();
            }
            catch (EntityIsArchivedError error) {
                this.businessObject = null;
            }

            // The DTO's version is handed to touchVersion after all field values have been copied.
            touchVersion(dto.getVersion());
        }

        return oldDTO;
    }

    @Override
    public String getInfo() {
        // The interceptor is looked up by a key string for this method. The session is told on
        // entry, and through finally on exit, even when super.getInfo throws.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("activity_getInfo()");

        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.getInfo();
        }
        finally {
            session.notifyBusinessMethodReturned(interceptor);
        }
    }

    @Override
    public OverrideDeviceTaskOutputData overrideDeviceTask(OverrideDeviceTaskInputData inputData,
            String algorithm) {
        // This uses the same interception pattern as getInfo. The key here carries the full
        // parameter type list of overrideDeviceTask, so it must match that signature.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get(
                "activity_overrideDeviceTask(com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskInputData,java.lang.String)");

        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.overrideDeviceTask(inputData, algorithm);
        }
        finally {
            session.notifyBusinessMethodReturned(interceptor);
        }
    }
}
