/*
 * Defines the abstract base of the measuring component entity. It holds getters for the stored
 * fields and linked records, for the owned collections (characteristics, identifiers, attributes,
 * logs, VEE groups, related components) and abstract signatures for measurement and consumption
 * retrieval. Nearly every accessor here only throws UnsupportedOperationException, so a concrete
 * subclass must override it before any call can succeed. getEffectiveCharacteristic is the one
 * method with a working body, and it depends on getCharacteristics and getProcessDateTime, so it
 * fails until getCharacteristics is overridden.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityOutputData;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.measurement.entities.GenericMeasurement;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

/**
 * The type argument makes the inherited entity machinery work in terms of MeasuringComponent,
 * which is why thisEntity can hand back the concrete interface type.
 */
public abstract class MeasuringComponent_Gen extends AbstractBusinessEntity<MeasuringComponent> {

    /**
     * The cast only succeeds when the runtime object also implements MeasuringComponent; a
     * subclass that does not will throw ClassCastException on the first call.
     */
    protected MeasuringComponent thisEntity() {
        return (MeasuringComponent)this;
    }

    /**
     * Like the other stubbed getters below, this throws on every call, so code must only reach it
     * through an overriding subclass.
     */
    public MeasuringComponent_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MeasuringComponentUsageLookup getHowToUse() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BigInteger getNumberOfDigitsLeft() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BigInteger getNumberOfDigitsRight() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns ICU BigDecimal, so arithmetic with it must use ICU methods or a conversion.
     */
    public BigDecimal getMeasuringComponentMultiplier() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BigInteger getReadSequence() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getStatusDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getCreationDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getMostRecentMeasurementDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BigDecimal getFullScale() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getMostRecentNonEstimatedMeasurementDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getAdjustLatestMeasurementDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getLatestMeasurementDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getMostRecentMeasurementReadingCondition() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BigDecimal getMostRecentMeasurementReadingValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MeasuringComponentType getMeasuringComponentType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Linked records come in pairs: a getter returning only the key (for example User_Id) and a
     * fetch method returning the entity, so callers that only need the key can use the getter.
     */
    public User_Id getUserId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public User fetchUser() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BusinessObjectStatusReason fetchStatusReason() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DeviceConfiguration_Id getDeviceConfigurationId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DeviceConfiguration fetchDeviceConfiguration() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public AttributeValues_Id getAttributeValueId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public AttributeValues fetchAttributeValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeZone_Id getTimeZoneId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeZone fetchTimeZone() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Overloads the setDTO taking DataTransferObject further down; the compiler picks this one
     * whenever the argument's static type is MeasuringComponent_DTO, so both overloads need
     * overriding for consistent behaviour.
     */
    public void setDTO(MeasuringComponent_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public MeasuringComponent_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MeasuringComponentVeeGroups getVeeGroups() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MeasuringComponentCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // Returns the characteristic of the given type with the latest effective date on or before the process date
    public MeasuringComponentCharacteristic getEffectiveCharacteristic(CharacteristicType charType) {
        // The subquery takes the highest effective date among rows of the same characteristic type
        // and the same measuring component (other.id.measuringComponent =
        // this.id.measuringComponent) that is not after the bound date, and the outer condition
        // keeps the row carrying that date. For example, with effective dates on day 1, day 10 and
        // day 20 and a process date of day 15, only the day 10 row matches. A process date before
        // day 1 leaves nothing to match.
        ListFilter charFilter1 = getCharacteristics().createFilter("where " +
                "this.id.characteristicType = :charType and this.id.effectiveDate = " +
                "(select max(other.id.effectiveDate) from MeasuringComponentCharacteristic other " +
                "where other.id.characteristicType = :charType and " +
                "    other.id.measuringComponent = this.id.measuringComponent and " +
                "    other.id.effectiveDate <= :date)", "MeasuringComponent_Gen");
        // Both uses of :charType in the query share this one binding. The cast throws
        // ClassCastException if the passed CharacteristicType is not a SimpleKeyedBusinessEntity.
        charFilter1.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // Only the date part of the process date-time is bound, so a characteristic effective on
        // the process day counts whatever the time of day.
        charFilter1.bindDate("date", getProcessDateTime().getDate());
        // Takes whatever the filter returns as its first row; no ordering is added.
        MeasuringComponentCharacteristic result = (MeasuringComponentCharacteristic) charFilter1.firstRow();
        return result;
    }

    public MeasuringComponentIdentifiers getIdentifiers() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MeasuringComponentAttributes getAttributes() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MeasuringComponentLogs getLogs() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MeasuringComponentRelatedMeasuringComponents getRelatedMeasuringComponents() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Receives the select, where and order-by parts as separate strings and must assemble them
     * into one SQL text.
     */
    public abstract String generateSql(String selectClause, String whereClause, String orderByClause);

    /**
     * Besides the clause strings, takes the named bind values and the period bounds as strings, so
     * any date formatting happens before this call.
     */
    public abstract PreparedStatement generateStatement(String selectClause, String whereClause, String orderByClause, Map<String, String> bindValues, String startDateTime, String endDateTime);

    public abstract String getMeasurementEntityName();

    /**
     * The meaning of historyOption is left to the implementing subclass.
     */
    public abstract List<InstallEvent> getInstallationHistory(DateTime startDateTime, DateTime endDateTime, int historyOption);

    public abstract List<InitialMeasurementData> getInitialMeasurementDataForPeriod(DateTime startDateTime, DateTime endDateTime);

    public abstract List<IntervalConsumptionData> retrieveIntervalConsumption(ConsumptionRetrieverInputData inputData);

    public abstract List<IntervalConsumptionData> retrieveGenericIntervalConsumption(ConsumptionRetrieverInputData inputData);

    /**
     * Takes a list of inputs and returns the results grouped by value identifier type instead of
     * one flat list.
     */
    public abstract Map<ValueIdentifierTypeLookup, List<IntervalConsumptionData>> retrieveGenericIntervalConsumptionForAllValueIdentifiers(List<ConsumptionRetrieverInputData> inputDataList);

    public abstract List<IntervalConsumptionData> retrieveIntervalConsumptionRawSql(ConsumptionRetrieverInputData inputData);

    public abstract List<ScalarConsumptionData> retrieveScalarConsumption(ConsumptionRetrieverInputData inputData);

    public abstract InstallEvent retrieveCurrentInstallationInformation(DateTime dateTime);

    public abstract ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuity(ValidateMeasurementCurveContinuityInputData inputData);

    public abstract ApplyTOUMappingOutputData applyTOUMapping(ApplyTOUMappingInputData inputData);

    public abstract RetrieveCharacteristicValueData retrieveCharacteristicValue(RetrieveCharacteristicValueData characteristicValueData);

    public abstract UnitOfMeasureD1 retrieveUOM(ValueIdentifierTypeLookup valueIdentifierType);

    public abstract GenericMeasurement retrieveRecentMeasurement(DateTime dateTime);

    public abstract DateTime retrieveRecentMeasurementDateTimeGeneric(DateTime dateTime);

    /**
     * Overloaded below with a measurement condition argument; this form takes only the reference
     * date-time.
     */
    public abstract DateTime retrieveRecentMeasurementDateTime(DateTime dateTime);

    public abstract DateTime retrieveRecentMeasurementDateTime(DateTime dateTime, String measurementCondition);

    public abstract List<MeasuringComponent_Id> retrieveReferencingMCs(MeasuringComponentRelationshipTypeLookup relationshipType);

    /**
     * Both inputs and the result are ICU BigDecimal values.
     */
    public abstract BigDecimal deriveConsumptionMultiplier(BigDecimal multiplier, BigDecimal otherMultiplier);

    public abstract String getInfo();

    public abstract IgnoreInstallationConstantLookup retrieveIgnoreInstallationConstant();

    public abstract DateTime retrieveMostRecentMeasurementDateTime();

    /**
     * The generic overload, chosen when the static type is only
     * DataTransferObject<MeasuringComponent>.
     */
    public void setDTO(DataTransferObject<MeasuringComponent> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * delete also throws until a subclass overrides it.
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
