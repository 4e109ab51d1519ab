/*
 * Holds the editable field values of a consumption extract type as a plain bean of getters and
 * setters over private fields, for handing between callers and the entity. Lookup fields start as
 * lookup instances and the interval starts at TimeInterval.ZERO, while the dates and every
 * related-entity id start as null. Each related id has a fetch method that resolves it to its
 * entity through the id itself. The language description is the only setter that routes its value
 * through the base class. Versioned lets the framework read and write the record version through
 * getVersion and setVersion.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.requestType.RequestType_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeFrequencyLookup;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeStatusLookup;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup;
import com.norritec.d1.api.lookup.SubscriptionTypeLookup;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

/**
 * Extends the base transfer object for ConsumptionExtractType, which supplies the id storage,
 * entity creation and modifyVarCharString used below.
 */
public class ConsumptionExtractType_DTO extends AbstractDataTransferObject<ConsumptionExtractType> implements Versioned {

    /**
     * Record version read and written through the Versioned contract; it is 0 until set.
     */
    private long version;

    /**
     * Starts as a lookup instance rather than null, so callers can read it before a value is set;
     * the other lookup fields below follow the same rule.
     */
    private ConsumptionExtractTypeStatusLookup consumptionExtractTypeStatus = LookupHelper.getLookupInstance(ConsumptionExtractTypeStatusLookup.class, "");

    /**
     * Defaults to TimeInterval.ZERO rather than null.
     */
    private TimeInterval secondsPerInterval = TimeInterval.ZERO;

    /**
     * The through date and the cutoff time both default to null, so readers must allow for an
     * unset value.
     */
    private DateTime extractThroughDate = null;

    private Time extractCutoffTime = null;

    private ConsumptionExtractTypeFrequencyLookup consumptionExtractTypeFrequency = LookupHelper.getLookupInstance(ConsumptionExtractTypeFrequencyLookup.class, "");

    /**
     * The data area text and the measurement condition start as empty strings, not null.
     */
    private String businessObjectDataArea = "";

    private SubscriptionTypeLookup subscriptionType = LookupHelper.getLookupInstance(SubscriptionTypeLookup.class, "");

    private ConsumptionRetrievalMethodLookup consumptionRetrievalMethod = LookupHelper.getLookupInstance(ConsumptionRetrievalMethodLookup.class, "");

    private String measurementCondition = "";

    private MultipleConditionResolutionModeLookup multipleConditionResolutionMode = LookupHelper.getLookupInstance(MultipleConditionResolutionModeLookup.class, "");

    /**
     * Related-entity ids stay null until set; the matching fetch methods check both for null and
     * for an id whose isNull is true before resolving.
     */
    private BusinessObject_Id businessObjectId;
    private RequestType_Id requestTypeId;
    private UnitOfMeasureD1_Id unitOfMeasureId;
    private TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId;
    private TimeOfUseMapD1_Id timeOfUseMapId;
    private BatchControl_Id historicalCorrectionBatchCtrlId;
    private BatchControl_Id initialLoadBatchControlId;
    /**
     * Starts empty; setLanguageDescription passes every new value through modifyVarCharString with
     * a limit of 100.
     */
    private String language_description = "";

    @Override
    public String entityName() {
        // Entity name the base class uses for this transfer object; it matches the name returned
        // by ConsumptionExtractType_Id.getEntityName.
        return "consumptionExtractType";
    }

    public ConsumptionExtractType_Id getId() {
        // The id is stored untyped in the base class; the cast assumes it was set with a
        // ConsumptionExtractType_Id.
        return (ConsumptionExtractType_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public ConsumptionExtractTypeStatusLookup getConsumptionExtractTypeStatus() {
        return consumptionExtractTypeStatus;
    }

    public void setConsumptionExtractTypeStatus(ConsumptionExtractTypeStatusLookup value) {
        consumptionExtractTypeStatus = value;
    }

    public TimeInterval getSecondsPerInterval() {
        return secondsPerInterval;
    }

    public void setSecondsPerInterval(TimeInterval value) {
        secondsPerInterval = value;
    }

    public DateTime getExtractThroughDate() {
        return extractThroughDate;
    }

    public void setExtractThroughDate(DateTime value) {
        extractThroughDate = value;
    }

    public Time getExtractCutoffTime() {
        return extractCutoffTime;
    }

    public void setExtractCutoffTime(Time value) {
        extractCutoffTime = value;
    }

    public ConsumptionExtractTypeFrequencyLookup getConsumptionExtractTypeFrequency() {
        return consumptionExtractTypeFrequency;
    }

    public void setConsumptionExtractTypeFrequency(ConsumptionExtractTypeFrequencyLookup value) {
        consumptionExtractTypeFrequency = value;
    }

    public String getBusinessObjectDataArea() {
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        businessObjectDataArea = value;
    }

    public SubscriptionTypeLookup getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(SubscriptionTypeLookup value) {
        subscriptionType = value;
    }

    public ConsumptionRetrievalMethodLookup getConsumptionRetrievalMethod() {
        return consumptionRetrievalMethod;
    }

    public void setConsumptionRetrievalMethod(ConsumptionRetrievalMethodLookup value) {
        consumptionRetrievalMethod = value;
    }

    public String getMeasurementCondition() {
        return measurementCondition;
    }

    public void setMeasurementCondition(String value) {
        measurementCondition = value;
    }

    public MultipleConditionResolutionModeLookup getMultipleConditionResolutionMode() {
        return multipleConditionResolutionMode;
    }

    public void setMultipleConditionResolutionMode(MultipleConditionResolutionModeLookup value) {
        multipleConditionResolutionMode = value;
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }

    public void setBusinessObjectId(com.norritec.base.domain.common.businessObject.BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject fetchBusinessObject() {
        com.norritec.base.domain.common.businessObject.BusinessObject_Id id = getBusinessObjectId();
        // Returns null both when no id was set and when the id exists but isNull; otherwise the
        // entity is loaded through id.getEntity and cast. The other fetch methods below follow the
        // same pattern.
        if (id != null && !id.isNull()) {
            return (com.norritec.base.domain.common.businessObject.BusinessObject) id.getEntity();
        }
        return null;
    }

    public com.norritec.base.domain.common.requestType.RequestType_Id getRequestTypeId() {
        return requestTypeId;
    }

    public void setRequestTypeId(com.norritec.base.domain.common.requestType.RequestType_Id theValue) {
        requestTypeId = theValue;
    }

    public com.norritec.base.domain.common.requestType.RequestType fetchRequestType() {
        com.norritec.base.domain.common.requestType.RequestType_Id id = getRequestTypeId();
        // Same null checks as fetchBusinessObject, so an unset request type yields null, not an
        // exception.
        if (id != null && !id.isNull()) {
            return (com.norritec.base.domain.common.requestType.RequestType) id.getEntity();
        }
        return null;
    }

    public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id getUnitOfMeasureId() {
        return unitOfMeasureId;
    }

    public void setUnitOfMeasureId(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id theValue) {
        unitOfMeasureId = theValue;
    }

    public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 fetchUnitOfMeasure() {
        com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id id = getUnitOfMeasureId();
        // Null when the unit of measure id is absent or null-valued.
        if (id != null && !id.isNull()) {
            return (com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1) id.getEntity();
        }
        return null;
    }

    public com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id getTimeOfUseMapTemplateId() {
        return timeOfUseMapTemplateId;
    }

    public void setTimeOfUseMapTemplateId(com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id theValue) {
        timeOfUseMapTemplateId = theValue;
    }

    public com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1 fetchTimeOfUseMapTemplate() {
        com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id id = getTimeOfUseMapTemplateId();
        if (id != null && !id.isNull()) {
            return (com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1) id.getEntity();
        }
        return null;
    }

    public com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id getTimeOfUseMapId() {
        return timeOfUseMapId;
    }

    public void setTimeOfUseMapId(com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id theValue) {
        timeOfUseMapId = theValue;
    }

    public com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1 fetchTimeOfUseMap() {
        com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id id = getTimeOfUseMapId();
        // The map id and the template id are held separately, so either may be null while the
        // other is set, and each fetch resolves only its own id.
        if (id != null && !id.isNull()) {
            return (com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1) id.getEntity();
        }
        return null;
    }

    public com.norritec.base.domain.batch.batchControl.BatchControl_Id getHistoricalCorrectionBatchCtrlId() {
        return historicalCorrectionBatchCtrlId;
    }

    public void setHistoricalCorrectionBatchCtrlId(com.norritec.base.domain.batch.batchControl.BatchControl_Id theValue) {
        historicalCorrectionBatchCtrlId = theValue;
    }

    public com.norritec.base.domain.batch.batchControl.BatchControl fetchHistoricalCorrectionBatchCtrl() {
        com.norritec.base.domain.batch.batchControl.BatchControl_Id id = getHistoricalCorrectionBatchCtrlId();
        // Historical correction and initial load batch controls are separate ids of the same type,
        // each resolved by its own fetch method.
        if (id != null && !id.isNull()) {
            return (com.norritec.base.domain.batch.batchControl.BatchControl) id.getEntity();
        }
        return null;
    }

    public com.norritec.base.domain.batch.batchControl.BatchControl_Id getInitialLoadBatchControlId() {
        return initialLoadBatchControlId;
    }

    public void setInitialLoadBatchControlId(com.norritec.base.domain.batch.batchControl.BatchControl_Id theValue) {
        initialLoadBatchControlId = theValue;
    }

    public com.norritec.base.domain.batch.batchControl.BatchControl fetchInitialLoadBatchControl() {
        com.norritec.base.domain.batch.batchControl.BatchControl_Id id = getInitialLoadBatchControlId();
        // Null when the initial load batch control is unset.
        if (id != null && !id.isNull()) {
            return (com.norritec.base.domain.batch.batchControl.BatchControl) id.getEntity();
        }
        return null;
    }

    public String getLanguageDescription() {
        // Returns the value as last stored by setLanguageDescription, or the empty default.
        return language_description;
    }

    public void setLanguageDescription(String value) {
        // The field name and the limit of 100 are handed to modifyVarCharString and whatever it
        // returns is stored; the value is never assigned directly.
        language_description = this.modifyVarCharString("language_description", value, 100);
    }

    public ConsumptionExtractType newEntity() {
        // Delegates creation to the base class and casts the result, so the base must produce a
        // ConsumptionExtractType for this DTO.
        return (ConsumptionExtractType) abstractNewEntity();
    }
}
