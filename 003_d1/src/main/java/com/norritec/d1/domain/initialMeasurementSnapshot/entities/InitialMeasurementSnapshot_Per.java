/*
 * Persistent implementation of an initial measurement snapshot entity. It holds plain values, two
 * XML data areas, nine references and two child sets. Each reference is kept as an id plus a
 * lazily resolved entity cache. Field getters and fetch methods call verifyFreshState before
 * reading; setters and raw-set accessors do not. getDTO copies the state out into a DTO and
 * setAbstractDTOValues copies a DTO back in, with the persistence strategy deciding whether fields
 * are written. Child sets are wrapped on demand in list objects that must be told when the
 * underlying set is replaced.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval;
import com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval_Id;
import com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar;
import com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

@SuppressWarnings("unused")
public class InitialMeasurementSnapshot_Per  extends com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshot_Impl
    implements InitialMeasurementSnapshot, FrameworkBusinessEntity<InitialMeasurementSnapshot> {
 
    /**
     * Plain value fields, copied one-to-one into the DTO by getDTO and overwritten from a DTO in
     * setAbstractDTOValues; the child collections below are not part of either copy.
     */
    private String status;
    private DateTime statusDateTime;
    private Document initialMeasurementSnapshotXMLDataArea;
    private Date ilmDate;
    private String imdExternalId;
    private Bool isEligibleForArchiving;
    private DateTime startDateTime;
    private String transactionId;
    private DateTime creationDateTime;
    private Document businessObjectXMLDataArea;
    private DateTime endDateTime;
    /**
     * Each reference is an id field paired with an _opt_ field caching the resolved entity: the
     * matching fetch method fills the cache and the matching id setter empties it.
     */
    private BusinessObjectStatusReason_Id statusReasonId;
    private BusinessObjectStatusReason _opt_statusReason;
    private BusinessObject_Id businessObjectId;
    private BusinessObject _opt_businessObject;
    private UsageTransaction_Id usageId;
    private UsageTransaction _opt_usage;
    private UsageSubscription_Id usageSubscriptionId;
    private UsageSubscription _opt_usageSubscription;
    private ServicePointD1_Id servicePointId;
    private ServicePointD1 _opt_servicePoint;
    private MeasurementDataSnapshotType_Id measurementDataSnapshotTypeId;
    private MeasurementDataSnapshotType _opt_measurementDataSnapshotType;
    private MeasuringComponent_Id measuringComponentId;
    private MeasuringComponent _opt_measuringComponent;
    private MeasurementDataSnapshotScalar_Id measurementDataSnapshotScalarId;
    private MeasurementDataSnapshotScalar _opt_measurementDataSnapshotScalar;
    private MeasurementDataSnapshotInterval_Id measurementDataSnapshotIntervalId;
    private MeasurementDataSnapshotInterval _opt_measurementDataSnapshotInterval;
    /**
     * Raw child sets start empty rather than null, so a new entity can be wrapped and read without
     * a null check unless a caller later passes null to setRawCharacteristics or setRawLogs.
     */
    private Set<InitialMeasurementSnapshotCharacteristic> characteristics = new HashSet<>();
    /**
     * Wrapper over the raw characteristics set, created on the first getCharacteristics call and
     * reused after that; it stays null until then.
     */
    private InitialMeasurementSnapshotCharacteristics characteristicsList;
    private Set<InitialMeasurementSnapshotLog> logs = new HashSet<>();
    private InitialMeasurementSnapshotLogs logsList;

    /**
     * Freshness info is stored as soon as the object is built, before any of the getters below can
     * run their verifyFreshState check.
     */
    public InitialMeasurementSnapshot_Per() {
        storePersistentFreshnessInfo(this);
    }
  

    /**
     * The id lives in the superclass as a generic Id and is cast to the snapshot id type here;
     * unlike the field getters, this performs no freshness check.
     */
    public InitialMeasurementSnapshot_Id getId() {
        return (InitialMeasurementSnapshot_Id) getPrivateId();
    }

    public void setId(InitialMeasurementSnapshot_Id newId) {
        setPrivateId(newId);
    }
 

    /**
     * Pattern for all plain fields: the getter checks freshness before returning, while the setter
     * writes the field directly with no check and no normalization.
     */
    public String getStatus() {
        verifyFreshState();
        return status;
    }
    
    public void setStatus(String value) {
        status = value;
    }
 

    public DateTime getStatusDateTime() {
        verifyFreshState();
        return statusDateTime;
    }
    
    public void setStatusDateTime(DateTime value) {
        statusDateTime = value;
    }
 

    public Document getInitialMeasurementSnapshotXMLDataArea() {
        verifyFreshState();
        return initialMeasurementSnapshotXMLDataArea;
    }
    
    public void setInitialMeasurementSnapshotXMLDataArea(Document value) {
        initialMeasurementSnapshotXMLDataArea = value;
    }
 

    public Date getIlmDate() {
        verifyFreshState();
        return ilmDate;
    }
    
    public void setIlmDate(Date value) {
        ilmDate = value;
    }
 

    public String getImdExternalId() {
        verifyFreshState();
        return imdExternalId;
    }
    
    public void setImdExternalId(String value) {
        imdExternalId = value;
    }
 

    public Bool getIsEligibleForArchiving() {
        verifyFreshState();
        return isEligibleForArchiving;
    }
    
    public void setIsEligibleForArchiving(Bool value) {
        isEligibleForArchiving = value;
    }
 

    public DateTime getStartDateTime() {
        verifyFreshState();
        return startDateTime;
    }
    
    public void setStartDateTime(DateTime value) {
        startDateTime = value;
    }
 

    public String getTransactionId() {
        verifyFreshState();
        return transactionId;
    }
    
    public void setTransactionId(String value) {
        transactionId = value;
    }
 

    public DateTime getCreationDateTime() {
        verifyFreshState();
        return creationDateTime;
    }
    
    public void setCreationDateTime(DateTime value) {
        creationDateTime = value;
    }
 

    public Document getBusinessObjectXMLDataArea() {
        verifyFreshState();
        return businessObjectXMLDataArea;
    }
    
    public void setBusinessObjectXMLDataArea(Document value) {
        businessObjectXMLDataArea = value;
    }
 

    public DateTime getEndDateTime() {
        verifyFreshState();
        return endDateTime;
    }
    
    public void setEndDateTime(DateTime value) {
        endDateTime = value;
    }
 

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();
        return statusReasonId;
    }
    
    /**
     * An id object whose isNull() is true is stored as Java null, so the getter yields either null
     * or a real id. The cached entity is dropped in every case, even when the same id is set
     * again, so the next fetch resolves it anew.
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        if (newId != null && newId.isNull()) {
            statusReasonId = null;
        } else {
            statusReasonId = newId;
        }
        _opt_statusReason = null;
    }
    /**
     * Resolves through getEntity only when nothing is cached and an id is present; with no id it
     * returns null. Example: after setStatusReasonId(x), two fetch calls invoke x.getEntity()
     * once, and the second call returns the cached object.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();
        if ((_opt_statusReason == null) && (statusReasonId != null)) {
            _opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
        }
        return _opt_statusReason;
    }
 

    public BusinessObject_Id getBusinessObjectId() {
        verifyFreshState();
        return businessObjectId;
    }
    
    /**
     * Same null-id normalization and cache reset as setStatusReasonId, here for the business
     * object reference.
     */
    public void setBusinessObjectId(BusinessObject_Id newId) {
        if (newId != null && newId.isNull()) {
            businessObjectId = null;
        } else {
            businessObjectId = newId;
        }
        _opt_businessObject = null;
    }
    /**
     * Lazy resolve-and-cache of the business object, returning null when no id is set.
     */
    public BusinessObject fetchBusinessObject() {
        verifyFreshState();
        if ((_opt_businessObject == null) && (businessObjectId != null)) {
            _opt_businessObject = (BusinessObject) businessObjectId.getEntity();
        }
        return _opt_businessObject;
    }
 

    public UsageTransaction_Id getUsageId() {
        verifyFreshState();
        return usageId;
    }
    
    /**
     * Normalizes a null-valued usage id to null and clears the cached usage transaction.
     */
    public void setUsageId(UsageTransaction_Id newId) {
        if (newId != null && newId.isNull()) {
            usageId = null;
        } else {
            usageId = newId;
        }
        _opt_usage = null;
    }
    /**
     * Loads the usage transaction once per id assignment, then serves it from _opt_usage.
     */
    public UsageTransaction fetchUsage() {
        verifyFreshState();
        if ((_opt_usage == null) && (usageId != null)) {
            _opt_usage = (UsageTransaction) usageId.getEntity();
        }
        return _opt_usage;
    }
 

    public UsageSubscription_Id getUsageSubscriptionId() {
        verifyFreshState();
        return usageSubscriptionId;
    }
    
    /**
     * Normalizes the subscription id and discards any cached subscription so it is reloaded.
     */
    public void setUsageSubscriptionId(UsageSubscription_Id newId) {
        if (newId != null && newId.isNull()) {
            usageSubscriptionId = null;
        } else {
            usageSubscriptionId = newId;
        }
        _opt_usageSubscription = null;
    }
    public UsageSubscription fetchUsageSubscription() {
        verifyFreshState();
        if ((_opt_usageSubscription == null) && (usageSubscriptionId != null)) {
            _opt_usageSubscription = (UsageSubscription) usageSubscriptionId.getEntity();
        }
        return _opt_usageSubscription;
    }
 

    public ServicePointD1_Id getServicePointId() {
        verifyFreshState();
        return servicePointId;
    }
    
    /**
     * Service point id setter; an isNull() id becomes null and the cached service point is
     * cleared.
     */
    public void setServicePointId(ServicePointD1_Id newId) {
        if (newId != null && newId.isNull()) {
            servicePointId = null;
        } else {
            servicePointId = newId;
        }
        _opt_servicePoint = null;
    }
    public ServicePointD1 fetchServicePoint() {
        verifyFreshState();
        if ((_opt_servicePoint == null) && (servicePointId != null)) {
            _opt_servicePoint = (ServicePointD1) servicePointId.getEntity();
        }
        return _opt_servicePoint;
    }
 

    public MeasurementDataSnapshotType_Id getMeasurementDataSnapshotTypeId() {
        verifyFreshState();
        return measurementDataSnapshotTypeId;
    }
    
    /**
     * Snapshot type id setter with the same null normalization and cache reset.
     */
    public void setMeasurementDataSnapshotTypeId(MeasurementDataSnapshotType_Id newId) {
        if (newId != null && newId.isNull()) {
            measurementDataSnapshotTypeId = null;
        } else {
            measurementDataSnapshotTypeId = newId;
        }
        _opt_measurementDataSnapshotType = null;
    }
    public MeasurementDataSnapshotType fetchMeasurementDataSnapshotType() {
        verifyFreshState();
        if ((_opt_measurementDataSnapshotType == null) && (measurementDataSnapshotTypeId != null)) {
            _opt_measurementDataSnapshotType = (MeasurementDataSnapshotType) measurementDataSnapshotTypeId.getEntity();
        }
        return _opt_measurementDataSnapshotType;
    }
 

    public MeasuringComponent_Id getMeasuringComponentId() {
        verifyFreshState();
        return measuringComponentId;
    }
    
    /**
     * Measuring component id setter; clearing _opt_measuringComponent keeps the fetch result
     * matching the current id.
     */
    public void setMeasuringComponentId(MeasuringComponent_Id newId) {
        if (newId != null && newId.isNull()) {
            measuringComponentId = null;
        } else {
            measuringComponentId = newId;
        }
        _opt_measuringComponent = null;
    }
    public MeasuringComponent fetchMeasuringComponent() {
        verifyFreshState();
        if ((_opt_measuringComponent == null) && (measuringComponentId != null)) {
            _opt_measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();
        }
        return _opt_measuringComponent;
    }
 

    public MeasurementDataSnapshotScalar_Id getMeasurementDataSnapshotScalarId() {
        verifyFreshState();
        return measurementDataSnapshotScalarId;
    }
    
    /**
     * Scalar snapshot id setter, normalizing a null-valued id and dropping the cached scalar.
     */
    public void setMeasurementDataSnapshotScalarId(MeasurementDataSnapshotScalar_Id newId) {
        if (newId != null && newId.isNull()) {
            measurementDataSnapshotScalarId = null;
        } else {
            measurementDataSnapshotScalarId = newId;
        }
        _opt_measurementDataSnapshotScalar = null;
    }
    public MeasurementDataSnapshotScalar fetchMeasurementDataSnapshotScalar() {
        verifyFreshState();
        if ((_opt_measurementDataSnapshotScalar == null) && (measurementDataSnapshotScalarId != null)) {
            _opt_measurementDataSnapshotScalar = (MeasurementDataSnapshotScalar) measurementDataSnapshotScalarId.getEntity();
        }
        return _opt_measurementDataSnapshotScalar;
    }
 

    public MeasurementDataSnapshotInterval_Id getMeasurementDataSnapshotIntervalId() {
        verifyFreshState();
        return measurementDataSnapshotIntervalId;
    }
    
    /**
     * Interval snapshot id setter with the same normalization and cache reset.
     */
    public void setMeasurementDataSnapshotIntervalId(MeasurementDataSnapshotInterval_Id newId) {
        if (newId != null && newId.isNull()) {
            measurementDataSnapshotIntervalId = null;
        } else {
            measurementDataSnapshotIntervalId = newId;
        }
        _opt_measurementDataSnapshotInterval = null;
    }
    /**
     * Resolves the interval snapshot lazily and returns null when no id is held.
     */
    public MeasurementDataSnapshotInterval fetchMeasurementDataSnapshotInterval() {
        verifyFreshState();
        if ((_opt_measurementDataSnapshotInterval == null) && (measurementDataSnapshotIntervalId != null)) {
            _opt_measurementDataSnapshotInterval = (MeasurementDataSnapshotInterval) measurementDataSnapshotIntervalId.getEntity();
        }
        return _opt_measurementDataSnapshotInterval;
    }
 

    /**
     * Delegates the whole DTO load to the superclass's setDTOEtc.
     */
    public void setDTO(DataTransferObject<InitialMeasurementSnapshot> dto) {
        setDTOEtc(dto);
    }

    /**
     * Builds a fresh DTO from current state: plain fields are read directly, references through
     * their id getters, and the version from the superclass. setAbstractDTOValues also uses it to
     * capture the before-image of an existing entity.
     */
    public InitialMeasurementSnapshot_DTO getDTO() {
        verifyFreshState();
        InitialMeasurementSnapshot_DTO dto = new InitialMeasurementSnapshot_DTO();
        dto.setId(getId());
        dto.setStatus(status);
        dto.setStatusDateTime(statusDateTime);
        dto.setInitialMeasurementSnapshotXMLDataArea(initialMeasurementSnapshotXMLDataArea);
        dto.setIlmDate(ilmDate);
        dto.setImdExternalId(imdExternalId);
        dto.setIsEligibleForArchiving(isEligibleForArchiving);
        dto.setStartDateTime(startDateTime);
        dto.setTransactionId(transactionId);
        dto.setCreationDateTime(creationDateTime);
        dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
        dto.setEndDateTime(endDateTime);
        dto.setVersion(getVersion());
        dto.setStatusReasonId(getStatusReasonId());
        dto.setBusinessObjectId(getBusinessObjectId());
        dto.setUsageId(getUsageId());
        dto.setUsageSubscriptionId(getUsageSubscriptionId());
        dto.setServicePointId(getServicePointId());
        dto.setMeasurementDataSnapshotTypeId(getMeasurementDataSnapshotTypeId());
        dto.setMeasuringComponentId(getMeasuringComponentId());
        dto.setMeasurementDataSnapshotScalarId(getMeasurementDataSnapshotScalarId());
        dto.setMeasurementDataSnapshotIntervalId(getMeasurementDataSnapshotIntervalId());
        return dto;
    }
 

    /**
     * Fixed entity name string, independent of any field values.
     */
    public String entityName() {
        return "initialMeasurementSnapshot";
    }
  

    /**
     * The wrapper is built once, from this entity and whatever raw set is held at that moment,
     * then returned on every later call.
     */
    public InitialMeasurementSnapshotCharacteristics getCharacteristics() {
        verifyFreshState();
        if (characteristicsList == null) {
            characteristicsList = new InitialMeasurementSnapshotCharacteristics_Gen(this, characteristics);
        }
        return characteristicsList;
    }

    /**
     * Direct access to the raw set, with no freshness check and no wrapper.
     */
    public Set<InitialMeasurementSnapshotCharacteristic> getRawCharacteristics() {
        return characteristics;
    }
    /**
     * After the set is replaced, a wrapper that already exists receives the new set through
     * updateRawList; if none exists yet, the next getCharacteristics builds one over the new set.
     */
    public void setRawCharacteristics(Set<InitialMeasurementSnapshotCharacteristic> newSet) {
        characteristics = newSet;
        if (characteristicsList != null) {
            ((EntityList) characteristicsList).updateRawList(characteristics);
        }
    }
 

    /**
     * Lazily creates the logs wrapper over the current raw log set and reuses it afterwards.
     */
    public InitialMeasurementSnapshotLogs getLogs() {
        verifyFreshState();
        if (logsList == null) {
            logsList = new InitialMeasurementSnapshotLogs_Gen(this, logs);
        }
        return logsList;
    }

    /**
     * Returns the raw log set without a freshness check.
     */
    public Set<InitialMeasurementSnapshotLog> getRawLogs() {
        return logs;
    }
    /**
     * Replacing the log set also passes it to an existing logs wrapper through updateRawList.
     */
    public void setRawLogs(Set<InitialMeasurementSnapshotLog> newSet) {
        logs = newSet;
        if (logsList != null) {
            ((EntityList) logsList).updateRawList(logs);
        }
    }
 


    /**
     * Deletion is handed entirely to the superclass's executeDelete.
     */
    public void delete() {
        executeDelete();
    }

    /**
     * Copies a DTO into this entity. The return value is the prior state as a DTO only for an
     * existing entity with change handling enabled; for a new entity, or when change handling is
     * disabled, it returns null.
     */
    public DataTransferObject<InitialMeasurementSnapshot> setAbstractDTOValues(
     DataTransferObject<InitialMeasurementSnapshot> newDto) {
        // A DTO of any other class fails here with a ClassCastException before any state is
        // touched.
        InitialMeasurementSnapshot_DTO dto = (InitialMeasurementSnapshot_DTO) newDto;
        boolean beingAdded;
        {
            // The entity counts as being added when it has no id yet or its id reports isNull().
            Id id = this.getPrivateId();
            beingAdded = id == null || id.isNull();
        }

        verifyFreshState();
        InitialMeasurementSnapshot_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
       
        // The before-image must be taken here, before the copy below overwrites the fields.
        // Otherwise getDTO would return the new values and the change could not be compared.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

           
        // Superclass hook that receives the add flag, the null-id marker, the DTO and the
        // strategy; it runs whether or not the fields below are written.
        privateSetAbstractDTOValuesMiddle(beingAdded, InitialMeasurementSnapshot_Id.NULL, dto, persistenceStrategy);
            
        {
            Id proposedId = dto.getId();
            // Field values are only copied when the persistence strategy allows it; otherwise only
            // the hook above has run, and oldDTO is still returned.
            if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
                {
                    Id id;
                    // A missing or null-valued proposed id is stored as null, the same
                    // normalization the reference setters apply.
                    if (proposedId == null || proposedId.isNull()) {
                        id = null;
                    } else {
                        id = proposedId;
                    }
                    setPrivateId(id);
                }
 
                
                status = dto.getStatus();
 
                
                statusDateTime = dto.getStatusDateTime();
 
                
                initialMeasurementSnapshotXMLDataArea = dto.getInitialMeasurementSnapshotXMLDataArea();
 
                
                ilmDate = dto.getIlmDate();
 
                
                imdExternalId = dto.getImdExternalId();
 
                
                isEligibleForArchiving = dto.getIsEligibleForArchiving();
 
                
                startDateTime = dto.getStartDateTime();
 
                
                transactionId = dto.getTransactionId();
 
                
                creationDateTime = dto.getCreationDateTime();
 
                
                businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
 
                
                endDateTime = dto.getEndDateTime();
 
                // References go through their setters rather than direct assignment. This
                // normalizes null-valued ids and clears every cached entity, so no fetch returns
                // an entity for the old id.
                setStatusReasonId(dto.getStatusReasonId());
                setBusinessObjectId(dto.getBusinessObjectId());
                setUsageId(dto.getUsageId());
                setUsageSubscriptionId(dto.getUsageSubscriptionId());
                setServicePointId(dto.getServicePointId());
                setMeasurementDataSnapshotTypeId(dto.getMeasurementDataSnapshotTypeId());
                setMeasuringComponentId(dto.getMeasuringComponentId());
                setMeasurementDataSnapshotScalarId(dto.getMeasurementDataSnapshotScalarId());
                setMeasurementDataSnapshotIntervalId(dto.getMeasurementDataSnapshotIntervalId());

                // The DTO's version is passed to touchVersion as the last step, after all fields
                // and references have been set.
                touchVersion(dto.getVersion());
            }
        }
        return oldDTO;
    }

}
