/*
 * Holds the stored state of one field task type row of an activity type, keyed by a composite id
 * made of the owning activity type, a service point device condition and a sequence. Field getters
 * call verifyFreshState before returning a value, while the plain setters only assign. Two foreign
 * keys, to a business object and a service point type, are kept as ids; the entity behind each is
 * loaded on first fetch and cached until its id is set again. getDTO copies every field into a new
 * DTO, and setAbstractDTOValues copies a DTO back in, returning the earlier snapshot for existing
 * rows.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

/**
 * Persistent impl for entity: activityTypeFieldTaskType
 */
public class ActivityTypeFieldTaskType_Per extends ActivityTypeFieldTaskType_Impl implements ActivityTypeFieldTaskType,
        FrameworkBusinessEntity<ActivityTypeFieldTaskType> {

    private String installEventStatusOverride;
    private Bool servicePointConnected;
    private ServicePointCategoryLookup servicePointCategory;
    private Bool deviceInstalledAtSP;
    private Bool executeOverrideAlgorithm;
    private String alternateFieldTaskType;
    private String fieldTaskType;
    private DisconnectLocationLookup disconnectLocation;
    private String businessObjectDataArea;
    private BusinessObject_Id activityBoToCreateId;
    /**
     * Cache of the entity behind activityBoToCreateId, filled by fetchActivityBoToCreate and reset
     * to null each time setActivityBoToCreateId runs.
     */
    private BusinessObject _opt_activityBoToCreate;
    private ServicePointTypeD1_Id servicePointTypeId;
    /**
     * Cache of the entity behind servicePointTypeId, filled by fetchServicePointType and reset to
     * null each time setServicePointTypeId runs.
     */
    private ServicePointTypeD1 _opt_servicePointType;

    
    public ActivityTypeFieldTaskType_Per() {
        // Runs storePersistentFreshnessInfo on every new instance, before any getter reaches
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }
    
    /**
     * Natural identity type for accessing instances.
     */
    public ActivityTypeFieldTaskType_Id getId() {
        // Casts the id held by the base class; setAbstractDTOValues treats a null or isNull()
        // private id as a row still being added.
        return (ActivityTypeFieldTaskType_Id) getPrivateId();
    }
    
    public void setId(ActivityTypeFieldTaskType_Id newId) {
        setPrivateId(newId);
    }
    
    public String getInstallEventStatusOverride() {
        // Each field getter in this class calls verifyFreshState before reading, while the plain
        // setters do not, so writes go unchecked here.
        verifyFreshState();
        return installEventStatusOverride;
    }
    
    public void setInstallEventStatusOverride(String value) {
        this.installEventStatusOverride = value;
    }
    
    public Bool getServicePointConnected() {
        verifyFreshState();
        return servicePointConnected;
    }
    
    public void setServicePointConnected(Bool value) {
        this.servicePointConnected = value;
    }
    
    public ServicePointCategoryLookup getServicePointCategory() {
        verifyFreshState();
        return servicePointCategory;
    }
    
    public void setServicePointCategory(ServicePointCategoryLookup value) {
        this.servicePointCategory = value;
    }
    
    public Bool getDeviceInstalledAtSP() {
        verifyFreshState();
        return deviceInstalledAtSP;
    }
    
    public void setDeviceInstalledAtSP(Bool value) {
        this.deviceInstalledAtSP = value;
    }
    
    public Bool getExecuteOverrideAlgorithm() {
        verifyFreshState();
        return executeOverrideAlgorithm;
    }
    
    public void setExecuteOverrideAlgorithm(Bool value) {
        this.executeOverrideAlgorithm = value;
    }
    
    public String getAlternateFieldTaskType() {
        verifyFreshState();
        return alternateFieldTaskType;
    }
    
    public void setAlternateFieldTaskType(String value) {
        this.alternateFieldTaskType = value;
    }
    
    public String getFieldTaskType() {
        verifyFreshState();
        return fieldTaskType;
    }
    
    public void setFieldTaskType(String value) {
        this.fieldTaskType = value;
    }
    
    public DisconnectLocationLookup getDisconnectLocation() {
        verifyFreshState();
        return disconnectLocation;
    }
    
    public void setDisconnectLocation(DisconnectLocationLookup value) {
        this.disconnectLocation = value;
    }
    
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }
    
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }
    
    public BusinessObject_Id getActivityBoToCreateId() {
        verifyFreshState();
        return activityBoToCreateId;
    }
    
    public void setActivityBoToCreateId(BusinessObject_Id newId) {
        // A non-null id whose isNull() is true is stored as Java null, so later code only tests
        // for null; an empty BusinessObject_Id from a DTO therefore leaves the field null and
        // makes fetchActivityBoToCreate return null.
        if ((newId != null) && newId.isNull()) {
            this.activityBoToCreateId = null;
        } else {
            this.activityBoToCreateId = newId;
        }
        // The cached entity is dropped even when the same id is set again, so the next fetch
        // reloads it through the id.
        this._opt_activityBoToCreate = null;
    }
    
    public BusinessObject fetchActivityBoToCreate() {
        verifyFreshState();
        // Loads only when nothing is cached and an id exists; with no id the method returns null
        // without any lookup.
        if ((this._opt_activityBoToCreate == null) && (this.activityBoToCreateId != null)) {
            this._opt_activityBoToCreate = (BusinessObject) this.activityBoToCreateId.getEntity();
        }
        return this._opt_activityBoToCreate;
    }
    
    public ServicePointTypeD1_Id getServicePointTypeId() {
        verifyFreshState();
        return servicePointTypeId;
    }
    
    public void setServicePointTypeId(ServicePointTypeD1_Id newId) {
        // Same null normalisation and cache reset as setActivityBoToCreateId, applied to the
        // service point type key.
        if ((newId != null) && newId.isNull()) {
            this.servicePointTypeId = null;
        } else {
            this.servicePointTypeId = newId;
        }
        this._opt_servicePointType = null;
    }
    
    public ServicePointTypeD1 fetchServicePointType() {
        verifyFreshState();
        // Loads once and caches the result; a null id gives null without a lookup.
        if ((this._opt_servicePointType == null) && (this.servicePointTypeId != null)) {
            this._opt_servicePointType = (ServicePointTypeD1) this.servicePointTypeId.getEntity();
        }
        return this._opt_servicePointType;
    }
    
    /**
     * Methods for getting from DTO/setting to DTO.
     */
    public void setDTO(DataTransferObject<ActivityTypeFieldTaskType> dto) {
        setDTOEtc(dto);
    }
    
    public ActivityTypeFieldTaskType_DTO getDTO() {
        verifyFreshState();
        // A new DTO is built on each call; the two key ids are read through their getters, which
        // repeat the freshness check.
        final ActivityTypeFieldTaskType_DTO dto = new ActivityTypeFieldTaskType_DTO();
        dto.setId(getId());
        dto.setInstallEventStatusOverride(this.installEventStatusOverride);
        dto.setServicePointConnected(this.servicePointConnected);
        dto.setServicePointCategory(this.servicePointCategory);
        dto.setDeviceInstalledAtSP(this.deviceInstalledAtSP);
        dto.setExecuteOverrideAlgorithm(this.executeOverrideAlgorithm);
        dto.setAlternateFieldTaskType(this.alternateFieldTaskType);
        dto.setFieldTaskType(this.fieldTaskType);
        dto.setDisconnectLocation(this.disconnectLocation);
        dto.setBusinessObjectDataArea(this.businessObjectDataArea);
        // The version goes into the DTO so that setAbstractDTOValues can later hand it to
        // touchVersion.
        dto.setVersion(getVersion());
        dto.setActivityBoToCreateId(getActivityBoToCreateId());
        dto.setServicePointTypeId(getServicePointTypeId());
        return dto;
    }

    /**
     * Convenience accessor for the name of this entity.
     */
    public String entityName() {
        return "activityTypeFieldTaskType";
    }

    /**
     * Fetches the entity referenced by the id field with alias 'activityType'
     */
    public com.norritec.d1.domain.admin.activityType.entities.ActivityType fetchIdActivityType() {
        // Reads a part of the composite id, so the id must be set before this or the two fetchId
        // methods below are called.
        return this.getId().getActivityType();
    }

    /**
     * Fetches the value of the id field with alias 'servicePointDeviceCondition'
     */
    public com.norritec.d1.api.lookup.ServicePointDeviceConditionLookup fetchIdServicePointDeviceCondition() {
        return this.getId().getServicePointDeviceCondition();
    }

    /**
     * Fetches the value of the id field with alias 'sequence'
     */
    public java.math.BigInteger fetchIdSequence() {
        return this.getId().getSequence();
    }

    /**
     * Common method to get all owners from any given entity
     */
    public final java.util.List<SimpleEntityList<com.norritec.d1.domain.admin.activityType.entities.ActivityTypeFieldTaskType>> getOwningLists() {
        // Holds at most one list, the owning activity type's fieldTaskTypes collection, and stays
        // empty when the id carries no activity type.
        java.util.List<SimpleEntityList<ActivityTypeFieldTaskType>> owners = new java.util.ArrayList<SimpleEntityList<ActivityTypeFieldTaskType>>();
        // Get all owners of this entity
        com.norritec.d1.domain.admin.activityType.entities.ActivityType myActivityType = this.getId().getActivityType();
        if (myActivityType != null) {
            owners.add(myActivityType.getFieldTaskTypes());
        }
        return owners;
    }

    /**
     * Copies values from the given DTO into this object.
     */
    public DataTransferObject<ActivityTypeFieldTaskType> setAbstractDTOValues(DataTransferObject<ActivityTypeFieldTaskType> newDTO) {
        // The cast requires an ActivityTypeFieldTaskType_DTO; any other DTO type raises
        // ClassCastException.
        ActivityTypeFieldTaskType_DTO dto = (ActivityTypeFieldTaskType_DTO) newDTO;
        boolean beingAdded = false;
        Id id = this.getPrivateId();

        // The row counts as being added when it has no id yet or its id reports isNull(), and that
        // decides whether a before-image is taken.
        beingAdded = (id == null) || id.isNull();
        this.verifyFreshState();
        ActivityTypeFieldTaskType_DTO oldDTO = null;

        FrameworkSession fs = (FrameworkSession) getSession();
        // A before-image is taken only for an existing row while the session has change handling
        // enabled; in every other case the method returns null.
        if (!beingAdded && !fs.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }
        
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // The shared middle step runs before any field is overwritten and receives the NULL
        // constant of this id type along with the incoming DTO.
        privateSetAbstractDTOValuesMiddle(beingAdded, ActivityTypeFieldTaskType_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();

        // Fields are copied only when the persistence strategy asks for it; otherwise only the
        // middle step above has acted on the DTO.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A DTO id that is null or reports isNull() clears the private id, so a DTO without a
            // key leaves this entity without one.
            id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
            this.setPrivateId(id);
            this.installEventStatusOverride = dto.getInstallEventStatusOverride();
            this.servicePointConnected = dto.getServicePointConnected();
            this.servicePointCategory = dto.getServicePointCategory();
            this.deviceInstalledAtSP = dto.getDeviceInstalledAtSP();
            this.executeOverrideAlgorithm = dto.getExecuteOverrideAlgorithm();
            this.alternateFieldTaskType = dto.getAlternateFieldTaskType();
            this.fieldTaskType = dto.getFieldTaskType();
            this.disconnectLocation = dto.getDisconnectLocation();
            this.businessObjectDataArea = dto.getBusinessObjectDataArea();
            // The foreign keys go through their setters rather than plain assignment so that the
            // null-id normalisation and the cache reset both apply.
            this.setActivityBoToCreateId(dto.getActivityBoToCreateId());
            this.setServicePointTypeId(dto.getServicePointTypeId());
            // Version handling comes last, after all values are in place, and uses the version the
            // DTO carried.
            touchVersion(dto.getVersion());
        }
        // Null for a new row or when change handling is off; otherwise the snapshot taken before
        // the copy.
        return oldDTO;
    }

}
