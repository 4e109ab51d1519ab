/*
 * Holds the stored values, reference ids and child collections of one usage transaction, and
 * exposes them to the UsageTransaction_Impl logic it extends. Every public getter calls
 * verifyFreshState before reading, but the plain setters only assign, so freshness is checked on
 * reads and not on writes. Reference ids are stored as ids and turned into entities only on the
 * first fetch; the cached entity is cleared whenever its id is set again. Data moves in and out as
 * a UsageTransaction_DTO: getDTO takes a snapshot of the fields, and setAbstractDTOValues copies a
 * DTO back in and returns the snapshot taken before the copy. The three overridden business
 * methods tell the current session when they start and when they return, around the inherited
 * logic.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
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
import com.norritec.d1.api.lookup.LinkedToFrozenBillSegmentLookup;
import com.norritec.d1.api.lookup.UsageSourceLookup;
import com.norritec.d1.api.lookup.UsedOnBillLookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationType;
import com.norritec.d1.domain.admin.usageCalculationType.entities.UsageCalculationType_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * Persistence class for the UsageTransaction entity.
 */
public class UsageTransaction_Per extends UsageTransaction_Impl implements UsageTransaction, FrameworkBusinessEntity<UsageTransaction> {

    /**
     * Plain column values start here. Each one has a getter that checks freshness and a setter
     * that assigns with no checks, and getDTO and setAbstractDTOValues copy each one directly.
     */
    private String status;
    private DateTime startDateTime;
    private DateTime endDateTime;
    private String usageExternalId;
    private String comments;
    private String originalUsageId;
    private java.math.BigInteger totalUsageTransactionCount;
    private java.math.BigInteger relativeOrder;
    private DateTime creationDateTime;
    private DateTime statusDateTime;
    private String businessObjectDataArea;
    private Date ilmDate;
    private Date scheduledSelectionDate;
    private com.norritec.base.api.datatypes.Bool isEligibleForArchiving;
    private String measurementCycleRoute;
    private UsedOnBillLookup usedOnBill;
    private LinkedToFrozenBillSegmentLookup linkedToFrozenBillSegment;
    private UsageSourceLookup usageSource;
    /**
     * The business object id and entity are set together by setBusinessObject and by
     * setAbstractDTOValues. getDTO exports only this id, never the entity.
     */
    private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;
    /**
     * Each _Id field is paired with the _opt_ cache after it. A null cache with a non-null id
     * means the entity has not been loaded yet, and the matching fetch method fills the cache on
     * demand.
     */
    private BusinessObjectStatusReason_Id statusReasonId;
    private BusinessObjectStatusReason _opt_statusReason;
    private UsageGroup_Id usageGroupId;
    private UsageGroup _opt_usageGroup;
    private UsageCalculationType_Id usageCalculationTypeId;
    private UsageCalculationType _opt_usageCalculationType;
    private UsageSubscription_Id usageSubscriptionId;
    private UsageSubscription _opt_usageSubscription;
    private ServiceProviderD1_Id serviceProviderId;
    private ServiceProviderD1 _opt_serviceProvider;
    private MeasurementCycle_Id measurementCycleId;
    private MeasurementCycle _opt_measurementCycle;
    /**
     * Each raw set is handed to a wrapper list, which is built the first time its getter runs. The
     * field after each set holds that wrapper, or null until then.
     */
    private Set<UsageTransactionPeriod>  usageTransactionPeriods = new HashSet<UsageTransactionPeriod> ();
    private UsageTransactionUsageTransactionPeriods usageTransactionPeriodsList;
    private Set<UsageTransactionScalarDetail>  usageTransactionScalarDetails = new HashSet<UsageTransactionScalarDetail> ();
    private UsageTransactionUsageTransactionScalarDetails usageTransactionScalarDetailsList;
    private Set<UsageTransactionCharacteristic>  usageTransactionCharacteristics = new HashSet<UsageTransactionCharacteristic> ();
    private UsageTransactionUsageTransactionCharacteristics usageTransactionCharacteristicsList;
    private Set<UsageTransactionRelationship>  usageTransactionRelationships = new HashSet<UsageTransactionRelationship> ();
    private UsageTransactionUsageTransactionRelationships usageTransactionRelationshipsList;
    private Set<UsageTransactionLog>  usageTransactionLogs = new HashSet<UsageTransactionLog> ();
    private UsageTransactionUsageTransactionLogs usageTransactionLogsList;

    /**
     * Records freshness info as soon as the instance is built, before any getter can call
     * verifyFreshState.
     */
    public UsageTransaction_Per() {
        storePersistentFreshnessInfo(this);
    }

    /**
     * Returns the private id held by the superclass, cast to this entity's id type. It is null
     * when setAbstractDTOValues has stored an id that reports isNull.
     */
    public UsageTransaction_Id getId() {
        return (UsageTransaction_Id) getPrivateId();
    }

    public void setId(UsageTransaction_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Like every public getter here, this checks freshness before returning the field. The
     * matching setter below skips that check.
     */
    @Override
    public String getStatus() {
        verifyFreshState();
        return status;
    }

    public void setStatus(String value) {
        status = value;
    }

    @Override
    public DateTime getStartDateTime() {
        verifyFreshState();
        return startDateTime;
    }

    public void setStartDateTime(DateTime value) {
        startDateTime = value;
    }

    @Override
    public DateTime getEndDateTime() {
        verifyFreshState();
        return endDateTime;
    }

    public void setEndDateTime(DateTime value) {
        endDateTime = value;
    }

    @Override
    public String getUsageExternalId() {
        verifyFreshState();
        return usageExternalId;
    }

    public void setUsageExternalId(String value) {
        usageExternalId = value;
    }

    @Override
    public String getComments() {
        verifyFreshState();
        return comments;
    }

    public void setComments(String value) {
        comments = value;
    }

    @Override
    public String getOriginalUsageId() {
        verifyFreshState();
        return originalUsageId;
    }

    public void setOriginalUsageId(String value) {
        originalUsageId = value;
    }

    @Override
    public java.math.BigInteger getTotalUsageTransactionCount() {
        verifyFreshState();
        return totalUsageTransactionCount;
    }

    public void setTotalUsageTransactionCount(java.math.BigInteger value) {
        totalUsageTransactionCount = value;
    }

    @Override
    public java.math.BigInteger getRelativeOrder() {
        verifyFreshState();
        return relativeOrder;
    }

    public void setRelativeOrder(java.math.BigInteger value) {
        relativeOrder = value;
    }

    @Override
    public DateTime getCreationDateTime() {
        verifyFreshState();
        return creationDateTime;
    }

    public void setCreationDateTime(DateTime value) {
        creationDateTime = value;
    }

    @Override
    public DateTime getStatusDateTime() {
        verifyFreshState();
        return statusDateTime;
    }

    public void setStatusDateTime(DateTime value) {
        statusDateTime = value;
    }

    @Override
    public String getBusinessObjectDataArea() {
        verifyFreshState();
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    @Override
    public Date getIlmDate() {
        verifyFreshState();
        return ilmDate;
    }

    public void setIlmDate(Date value) {
        ilmDate = value;
    }

    @Override
    public Date getScheduledSelectionDate() {
        verifyFreshState();
        return scheduledSelectionDate;
    }

    public void setScheduledSelectionDate(Date value) {
        scheduledSelectionDate = value;
    }

    @Override
    public com.norritec.base.api.datatypes.Bool getIsEligibleForArchiving() {
        verifyFreshState();
        return isEligibleForArchiving;
    }

    public void setIsEligibleForArchiving(com.norritec.base.api.datatypes.Bool value) {
        isEligibleForArchiving = value;
    }

    @Override
    public String getMeasurementCycleRoute() {
        verifyFreshState();
        return measurementCycleRoute;
    }

    public void setMeasurementCycleRoute(String value) {
        measurementCycleRoute = value;
    }

    @Override
    public UsedOnBillLookup getUsedOnBill() {
        verifyFreshState();
        return usedOnBill;
    }

    public void setUsedOnBill(UsedOnBillLookup value) {
        usedOnBill = value;
    }

    @Override
    public LinkedToFrozenBillSegmentLookup getLinkedToFrozenBillSegment() {
        verifyFreshState();
        return linkedToFrozenBillSegment;
    }

    public void setLinkedToFrozenBillSegment(LinkedToFrozenBillSegmentLookup value) {
        linkedToFrozenBillSegment = value;
    }

    @Override
    public UsageSourceLookup getUsageSource() {
        verifyFreshState();
        return usageSource;
    }

    public void setUsageSource(UsageSourceLookup value) {
        usageSource = value;
    }

    /**
     * Returns whatever entity was last stored. Unlike the fetch methods, nothing is loaded from
     * the id here.
     */
    @Override
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return businessObject;
    }
    
    /**
     * Keeps the id in step with the entity. Passing null clears both fields; otherwise the id is
     * read from the entity, so the two cannot point at different objects.
     */
    public void setBusinessObject(BusinessObject theValue) {
        businessObject = theValue;

        if (theValue == null) {
            _id_businessObject = null;
        }
        else {
            _id_businessObject = theValue.getId();
        }
    }

    /**
     * Returns only the stored id, without loading anything. fetchStatusReason turns it into an
     * entity.
     */
    public  BusinessObjectStatusReason_Id getStatusReasonId() {
        verifyFreshState();
        return statusReasonId;
    }

    /**
     * The cache is cleared on every call, even when the id has not changed, so the next fetch
     * always loads the entity again.
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
        // An id whose isNull() is true is stored as null, so later code needs only a null check.
        // For example, passing such an id leaves statusReasonId null, and fetchStatusReason then
        // returns null without a lookup.
        if (newId != null && newId.isNull()) {
            statusReasonId = null;
        }
        else {
            statusReasonId = newId;
        }
        //Then reset the entity
        _opt_statusReason = null;
    }

    /**
     * Loads the entity only when nothing is cached and an id is set. The loaded entity is then
     * reused on later calls until setStatusReasonId clears it.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        verifyFreshState();
        if (_opt_statusReason == null && statusReasonId != null) {
            _opt_statusReason = statusReasonId.getEntity();
        }
        return _opt_statusReason;
    }

    public  UsageGroup_Id getUsageGroupId() {
        verifyFreshState();
        return usageGroupId;
    }

    /**
     * Same isNull-to-null rule and cache reset as setStatusReasonId, applied to the usage group
     * reference.
     */
    public void setUsageGroupId(UsageGroup_Id newId) {
        if (newId != null && newId.isNull()) {
            usageGroupId = null;
        }
        else {
            usageGroupId = newId;
        }
        //Then reset the entity
        _opt_usageGroup = null;
    }

    /**
     * Lazy load: a null usageGroupId returns null, and otherwise the first call resolves the id
     * and later calls return the cached entity.
     */
    public UsageGroup fetchUsageGroup() {
        verifyFreshState();
        if (_opt_usageGroup == null && usageGroupId != null) {
            _opt_usageGroup = usageGroupId.getEntity();
        }
        return _opt_usageGroup;
    }

    public  UsageCalculationType_Id getUsageCalculationTypeId() {
        verifyFreshState();
        return usageCalculationTypeId;
    }

    /**
     * An isNull id becomes null, and any cached calculation type is dropped so the next fetch
     * loads it again.
     */
    public void setUsageCalculationTypeId(UsageCalculationType_Id newId) {
        if (newId != null && newId.isNull()) {
            usageCalculationTypeId = null;
        }
        else {
            usageCalculationTypeId = newId;
        }
        //Then reset the entity
        _opt_usageCalculationType = null;
    }

    /**
     * The cache is filled once per id setting; setUsageCalculationTypeId is the only method here
     * that empties it.
     */
    public UsageCalculationType fetchUsageCalculationType() {
        verifyFreshState();
        if (_opt_usageCalculationType == null && usageCalculationTypeId != null) {
            _opt_usageCalculationType = usageCalculationTypeId.getEntity();
        }
        return _opt_usageCalculationType;
    }

    public  UsageSubscription_Id getUsageSubscriptionId() {
        verifyFreshState();
        return usageSubscriptionId;
    }

    /**
     * Same normalisation and cache reset as the other reference setters, applied to the usage
     * subscription.
     */
    public void setUsageSubscriptionId(UsageSubscription_Id newId) {
        if (newId != null && newId.isNull()) {
            usageSubscriptionId = null;
        }
        else {
            usageSubscriptionId = newId;
        }
        //Then reset the entity
        _opt_usageSubscription = null;
    }

    /**
     * Resolves the subscription only when nothing is cached and an id is set; otherwise it returns
     * the cache, which may be null.
     */
    public UsageSubscription fetchUsageSubscription() {
        verifyFreshState();
        if (_opt_usageSubscription == null && usageSubscriptionId != null) {
            _opt_usageSubscription = usageSubscriptionId.getEntity();
        }
        return _opt_usageSubscription;
    }

    public  ServiceProviderD1_Id getServiceProviderId() {
        verifyFreshState();
        return serviceProviderId;
    }

    /**
     * Same normalisation and cache reset as the other reference setters, applied to the service
     * provider.
     */
    public void setServiceProviderId(ServiceProviderD1_Id newId) {
        if (newId != null && newId.isNull()) {
            serviceProviderId = null;
        }
        else {
            serviceProviderId = newId;
        }
        //Then reset the entity
        _opt_serviceProvider = null;
    }

    /**
     * Loads on first use after an id is set, and returns null while serviceProviderId is null.
     */
    public ServiceProviderD1 fetchServiceProvider() {
        verifyFreshState();
        if (_opt_serviceProvider == null && serviceProviderId != null) {
            _opt_serviceProvider = serviceProviderId.getEntity();
        }
        return _opt_serviceProvider;
    }

    public  MeasurementCycle_Id getMeasurementCycleId() {
        verifyFreshState();
        return measurementCycleId;
    }

    /**
     * Same normalisation and cache reset as the other reference setters, applied to the
     * measurement cycle.
     */
    public void setMeasurementCycleId(MeasurementCycle_Id newId) {
        if (newId != null && newId.isNull()) {
            measurementCycleId = null;
        }
        else {
            measurementCycleId = newId;
        }
        //Then reset the entity
        _opt_measurementCycle = null;
    }

    /**
     * Lazy load of the measurement cycle, cached until setMeasurementCycleId runs again.
     */
    public MeasurementCycle fetchMeasurementCycle() {
        verifyFreshState();
        if (_opt_measurementCycle == null && measurementCycleId != null) {
            _opt_measurementCycle = measurementCycleId.getEntity();
        }
        return _opt_measurementCycle;
    }

    /**
     * Passes the DTO to the inherited setDTOEtc. In this class, the field-by-field copy is done by
     * setAbstractDTOValues.
     */
    public void setDTO(DataTransferObject<UsageTransaction> dto){

        setDTOEtc(dto);
    }

    /**
     * Builds a new DTO on each call, so later changes to this entity's fields do not show up in a
     * DTO that has already been returned.
     */
    public UsageTransaction_DTO getDTO() {

        verifyFreshState();

        UsageTransaction_DTO dto = new UsageTransaction_DTO();

        dto.setId(getId());

        dto.setStatus(status);

        dto.setStartDateTime(startDateTime);

        dto.setEndDateTime(endDateTime);

        dto.setUsageExternalId(usageExternalId);

        dto.setComments(comments);

        dto.setOriginalUsageId(originalUsageId);

        dto.setTotalUsageTransactionCount(totalUsageTransactionCount);

        dto.setRelativeOrder(relativeOrder);

        dto.setCreationDateTime(creationDateTime);

        dto.setStatusDateTime(statusDateTime);

        dto.setBusinessObjectDataArea(businessObjectDataArea);

        dto.setIlmDate(ilmDate);

        dto.setScheduledSelectionDate(scheduledSelectionDate);

        dto.setIsEligibleForArchiving(isEligibleForArchiving);

        dto.setMeasurementCycleRoute(measurementCycleRoute);

        dto.setUsedOnBill(usedOnBill);

        dto.setLinkedToFrozenBillSegment(linkedToFrozenBillSegment);

        dto.setUsageSource(usageSource);

        // The version is included so that a DTO passed back through setAbstractDTOValues hands the
        // same value to touchVersion.
        dto.setVersion(getVersion());

        // Reference ids are read through their getters, which hold null rather than an isNull id
        // because the setters normalise them.
        dto.setStatusReasonId(this.getStatusReasonId());

        dto.setUsageGroupId(this.getUsageGroupId());

        dto.setUsageCalculationTypeId(this.getUsageCalculationTypeId());

        dto.setUsageSubscriptionId(this.getUsageSubscriptionId());

        dto.setServiceProviderId(this.getServiceProviderId());

        dto.setMeasurementCycleId(this.getMeasurementCycleId());

        // The business object is exported by id only, straight from the field that is kept in step
        // with the entity.
        dto.setBusinessObjectId(_id_businessObject);

        return dto;
    }

    /**
     * This name is also the prefix of the interceptor registry keys used by the overridden
     * business methods at the end of the class.
     */
    public String entityName() {
        return "usageTransaction";
    }

    /**
     * Builds the wrapper around the current raw set on the first call, then returns that same
     * wrapper on every later call.
     */
    public  UsageTransactionUsageTransactionPeriods getUsageTransactionPeriods() {
                verifyFreshState();
                if (usageTransactionPeriodsList == null) {
                    usageTransactionPeriodsList = new UsageTransactionUsageTransactionPeriods_Gen(this, usageTransactionPeriods);
                }
                return usageTransactionPeriodsList;
            }

    /**
     * Returns the raw set without the freshness check that the wrapper getter performs.
     */
    public Set<UsageTransactionPeriod> getRawUsageTransactionPeriods() {
        return usageTransactionPeriods;
    }

    /**
     * Replacing the field alone would leave an existing wrapper holding the old set, so the
     * wrapper is given the new set as well. If no wrapper exists yet, the next getter call builds
     * one from the new set.
     */
    public void setRawUsageTransactionPeriods(Set<UsageTransactionPeriod> newSet) {
        this.usageTransactionPeriods = newSet;
        if (usageTransactionPeriodsList != null) {
            ((EntityList<UsageTransactionPeriod>)usageTransactionPeriodsList).updateRawList(usageTransactionPeriods);
        }
    }

    /**
     * Same lazy wrapper pattern as the periods, here for the scalar details.
     */
    public  UsageTransactionUsageTransactionScalarDetails getUsageTransactionScalarDetails() {
                verifyFreshState();
                if (usageTransactionScalarDetailsList == null) {
                    usageTransactionScalarDetailsList = new UsageTransactionUsageTransactionScalarDetails_Gen(this, usageTransactionScalarDetails);
                }
                return usageTransactionScalarDetailsList;
            }

    public Set<UsageTransactionScalarDetail> getRawUsageTransactionScalarDetails() {
        return usageTransactionScalarDetails;
    }

    /**
     * Swaps in the new set and, if a wrapper already exists, points it at the new set too.
     */
    public void setRawUsageTransactionScalarDetails(Set<UsageTransactionScalarDetail> newSet) {
        this.usageTransactionScalarDetails = newSet;
        if (usageTransactionScalarDetailsList != null) {
            ((EntityList<UsageTransactionScalarDetail>)usageTransactionScalarDetailsList).updateRawList(usageTransactionScalarDetails);
        }
    }

    /**
     * The characteristics wrapper is created once, around the raw set held at the moment of the
     * first call.
     */
    public  UsageTransactionUsageTransactionCharacteristics getUsageTransactionCharacteristics() {
                verifyFreshState();
                if (usageTransactionCharacteristicsList == null) {
                    usageTransactionCharacteristicsList = new UsageTransactionUsageTransactionCharacteristics_Gen(this, usageTransactionCharacteristics);
                }
                return usageTransactionCharacteristicsList;
            }

    public Set<UsageTransactionCharacteristic> getRawUsageTransactionCharacteristics() {
        return usageTransactionCharacteristics;
    }

    /**
     * Updates both the raw field and any existing wrapper, so the two never refer to different
     * sets.
     */
    public void setRawUsageTransactionCharacteristics(Set<UsageTransactionCharacteristic> newSet) {
        this.usageTransactionCharacteristics = newSet;
        if (usageTransactionCharacteristicsList != null) {
            ((EntityList<UsageTransactionCharacteristic>)usageTransactionCharacteristicsList).updateRawList(usageTransactionCharacteristics);
        }
    }

    /**
     * Lazy wrapper over the relationship set, with a freshness check before it is created or
     * returned.
     */
    public  UsageTransactionUsageTransactionRelationships getUsageTransactionRelationships() {
                verifyFreshState();
                if (usageTransactionRelationshipsList == null) {
                    usageTransactionRelationshipsList = new UsageTransactionUsageTransactionRelationships_Gen(this, usageTransactionRelationships);
                }
                return usageTransactionRelationshipsList;
            }

    public Set<UsageTransactionRelationship> getRawUsageTransactionRelationships() {
        return usageTransactionRelationships;
    }

    /**
     * Keeps an existing relationships wrapper in step with the replacement set.
     */
    public void setRawUsageTransactionRelationships(Set<UsageTransactionRelationship> newSet) {
        this.usageTransactionRelationships = newSet;
        if (usageTransactionRelationshipsList != null) {
            ((EntityList<UsageTransactionRelationship>)usageTransactionRelationshipsList).updateRawList(usageTransactionRelationships);
        }
    }

    /**
     * Lazy wrapper over the log set, with the same freshness check as the other collection
     * getters.
     */
    public  UsageTransactionUsageTransactionLogs getUsageTransactionLogs() {
                verifyFreshState();
                if (usageTransactionLogsList == null) {
                    usageTransactionLogsList = new UsageTransactionUsageTransactionLogs_Gen(this, usageTransactionLogs);
                }
                return usageTransactionLogsList;
            }

    public Set<UsageTransactionLog> getRawUsageTransactionLogs() {
        return usageTransactionLogs;
    }

    /**
     * Replaces the log set and passes the new set to an existing wrapper, if there is one.
     */
    public void setRawUsageTransactionLogs(Set<UsageTransactionLog> newSet) {
        this.usageTransactionLogs = newSet;
        if (usageTransactionLogsList != null) {
            ((EntityList<UsageTransactionLog>)usageTransactionLogsList).updateRawList(usageTransactionLogs);
        }
    }

    /**
     * The whole deletion is left to the inherited executeDelete.
     */
    public void delete() {
        executeDelete();
    }

    /**
     * Copies a DTO into this entity. It returns the DTO snapshot taken before the copy, or null
     * when the entity is new or change handling is disabled.
     */
    public DataTransferObject<UsageTransaction> setAbstractDTOValues(DataTransferObject<UsageTransaction> newDto) {
        // Class.cast throws ClassCastException for any DTO that is not a UsageTransaction_DTO,
        // before anything on this entity changes.
        UsageTransaction_DTO dto = UsageTransaction_DTO.class.cast(newDto);

        Id id = getPrivateId();
        // The entity counts as new when it has no id, or an id whose isNull() is true. For
        // example, an isNull id makes beingAdded true, so no old snapshot is taken.
        boolean beingAdded = (id == null || id.isNull());

        // Freshness is checked here before the old snapshot is taken, and getDTO checks it again
        // while building that snapshot.
        this.verifyFreshState();
        UsageTransaction_DTO oldDTO = null;

        FrameworkSession frameworkSession = FrameworkSession.class.cast(this.getSession());

        // The old snapshot is taken only for an existing entity while change handling is enabled.
        // In every other case oldDTO stays null, and that null is returned.
        if (!beingAdded && ! frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }

        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        // The inherited middle step runs before any field in this class is overwritten. It
        // receives the add flag, this type's NULL id and the persistence strategy.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, UsageTransaction_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // When the strategy returns false, no field in this class changes, and only the middle
        // step and the old snapshot take effect.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto() == true) {
            // A DTO id that reports isNull is stored as null, in line with how beingAdded treats a
            // missing id on the next call.
            id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
            this.setPrivateId(id);

            // Plain values are assigned straight from the DTO. Only the reference ids below need
            // the behaviour of their setters.
            status = dto.getStatus();

            startDateTime = dto.getStartDateTime();

            endDateTime = dto.getEndDateTime();

            usageExternalId = dto.getUsageExternalId();

            comments = dto.getComments();

            originalUsageId = dto.getOriginalUsageId();

            totalUsageTransactionCount = dto.getTotalUsageTransactionCount();

            relativeOrder = dto.getRelativeOrder();

            creationDateTime = dto.getCreationDateTime();

            statusDateTime = dto.getStatusDateTime();

            businessObjectDataArea = dto.getBusinessObjectDataArea();

            ilmDate = dto.getIlmDate();

            scheduledSelectionDate = dto.getScheduledSelectionDate();

            isEligibleForArchiving = dto.getIsEligibleForArchiving();

            measurementCycleRoute = dto.getMeasurementCycleRoute();

            usedOnBill = dto.getUsedOnBill();

            linkedToFrozenBillSegment = dto.getLinkedToFrozenBillSegment();

            usageSource = dto.getUsageSource();

            // References go through their setters so that isNull ids become null and each cached
            // entity is dropped; the next fetch then loads the entity for the new id.
            this.setStatusReasonId(dto.getStatusReasonId());

            this.setUsageGroupId(dto.getUsageGroupId());

            this.setUsageCalculationTypeId(dto.getUsageCalculationTypeId());

            this.setUsageSubscriptionId(dto.getUsageSubscriptionId());

            this.setServiceProviderId(dto.getServiceProviderId());

            this.setMeasurementCycleId(dto.getMeasurementCycleId());

            // get new value for reference
            _id_businessObject = dto.getBusinessObjectId();

            // The business object id is validated only after every scalar field and reference id
            // above has been assigned, and before its entity is fetched.
            validateForeignKeyExists((EntityId) _id_businessObject);

            // An archived business object is caught and its entity set to null while the id stays
            // set. getBusinessObject then returns null, but getDTO still exports the id.
            try {
                businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError e) {
                businessObject = null;
            }

            // The version from the DTO is applied last, after every value has been copied.
            this.touchVersion(dto.getVersion());
        }
        // Null for a new entity, when change handling is off, or always, if the middle step or
        // strategy callers ignore it; otherwise it is the state from before this call.
        return oldDTO;
    }

    @Override
    public String getInfo() {
        // The registry key is the entity name, an underscore and the method signature, so it must
        // match whatever key the interceptor was registered under.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("usageTransaction_getInfo()");
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        // The session is told about entry before the inherited logic runs. The finally block
        // reports the return even if super throws, so every entry notice has a matching return
        // notice.
        session.notifyBusinessMethodIntercepted(interceptor);

        try {
            return super.getInfo();
        } finally {
            session.notifyBusinessMethodReturned(interceptor);
        }
    }


    /**
     * Wraps the inherited fetchMeasurementCycleRoute with the same paired intercepted and returned
     * notices, using this method's own registry key.
     */
    @Override
    public MeasurementCycleRoute fetchMeasurementCycleRoute() {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("usageTransaction_fetchMeasurementCycleRoute()");
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        session.notifyBusinessMethodIntercepted(interceptor);

        try {
            return super.fetchMeasurementCycleRoute();
        } finally {
            session.notifyBusinessMethodReturned(interceptor);
        }
    }


    /**
     * Wraps the inherited getMeasurementCycleRouteId in the same way. The return notice is sent
     * from finally, even when the inherited call throws.
     */
    @Override
    public MeasurementCycleRoute_Id getMeasurementCycleRouteId() {
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("usageTransaction_getMeasurementCycleRouteId()");
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        session.notifyBusinessMethodIntercepted(interceptor);

        try {
            return super.getMeasurementCycleRouteId();
        } finally {
            session.notifyBusinessMethodReturned(interceptor);
        }
    }
}
