/*
 * Implements the sixteen-property input bundle on top of GenericBusinessComponent, with one
 * private field per property and a get/set pair for each. Every setter stores the given reference
 * as it is, and every getter returns that same reference. No setter validates, copies, defaults or
 * cross-checks anything, so null is accepted everywhere, and a property stays null until its
 * setter runs. Because references are shared, the entity and DateTime objects a caller passes in
 * are the very objects a later reader gets back.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.FactorClassLookup;
import com.norritec.d1.api.lookup.MultiVariableFactorClassLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;

/**
 * No field has an initializer and no constructor is declared here, so a fresh instance reports
 * null for every property until it is set.
 */
public class FactorBoRetrieveValueInputData_Impl extends GenericBusinessComponent implements FactorBoRetrieveValueInputData {

    /**
     * factor and multiVariableFactor are separate fields. Setting one leaves the other as it was,
     * so a reader that checks both sees whichever were set.
     */
    private Factor factor;
 
    /**
     * The characteristic value is held as given. An empty string and null are stored as they come
     * and are not told apart here.
     */
    private String charValueToBeUsed;
 
    /**
     * The class lookup is kept apart from factor and is never derived from it, so the two hold
     * whatever was last set on each.
     */
    private FactorClassLookup factorClass;
 
    private UsageSubscription usageSubscription;
 
    private Device device;
 
    private MeasuringComponent measuringComponent;
 
    private ServicePointD1 servicePoint;
 
    /**
     * The start and end are stored independently with no ordering check. An end earlier than the
     * start is kept as given, and so is an equal pair.
     */
    private DateTime periodStartDateTime;
 
    private DateTime periodEndDateTime;
 
    /**
     * Bool objects rather than primitives, so each switch can be null when the caller never set
     * it.
     */
    private Bool isFillGap;
 
    private Bool isErrorIfNoValue;

    /**
     * The time zone is only held here. It is not applied to the period fields when they are set or
     * read.
     */
    private TimeZone timeZone;
    private MultiVariableFactor multiVariableFactor;
    private SettlementUnit settlementUnit;
    /**
     * No range or sign check is made. Zero, negative values and null are all stored as passed.
     */
    private BigInteger dimensionCombinationSequence;
    private MultiVariableFactorClassLookup multiVarFactorClass;


    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getTimeZone()
     */
    public TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setTimeZone(com.norritec.base.domain.common.timeZone.TimeZone)
     */
    public void setTimeZone(TimeZone timeZone) {
        // Overwrites any earlier value. Passing null clears the property, the same as with every
        // other setter in this class.
        this.timeZone = timeZone;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getCharValueToBeUsed()
     */
    public String getCharValueToBeUsed() {
        return charValueToBeUsed;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setCharValueToBeUsed(java.lang.String)
     */
    public void setCharValueToBeUsed(String charValueToBeUsed) {
        // Stores the caller's String reference. Since String is immutable, the stored text cannot
        // change afterwards.
        this.charValueToBeUsed = charValueToBeUsed;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getDevice()
     */
    public Device getDevice() {
        return device;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setDevice(com.norritec.d1.domain.deviceManagement.device.entities.Device)
     */
    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getFactor()
     */
    public Factor getFactor() {
        return factor;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setFactor(com.norritec.d1.domain.admin.factor.entities.Factor)
     */
    public void setFactor(Factor factor) {
        // Replaces only the factor field. factorClass keeps its own value and does not follow a
        // change of factor.
        this.factor = factor;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getFactorClass()
     */
    public FactorClassLookup getFactorClass() {
        return factorClass;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setFactorClass(com.norritec.d1.api.lookup.FactorClassLookup)
     */
    public void setFactorClass(FactorClassLookup factorClass) {
        this.factorClass = factorClass;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getIsErrorIfNoValue()
     */
    public Bool getIsErrorIfNoValue() {
        return isErrorIfNoValue;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setIsErrorIfNoValue(com.norritec.base.api.datatypes.Bool)
     */
    public void setIsErrorIfNoValue(Bool isErrorIfNoValue) {
        this.isErrorIfNoValue = isErrorIfNoValue;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getIsFillGap()
     */
    public Bool getIsFillGap() {
        return isFillGap;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setIsFillGap(com.norritec.base.api.datatypes.Bool)
     */
    public void setIsFillGap(Bool isFillGap) {
        // The stored Bool object is the caller's own. No value is substituted for null.
        this.isFillGap = isFillGap;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getMeasuringComponent()
     */
    public MeasuringComponent getMeasuringComponent() {
        return measuringComponent;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setMeasuringComponent(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent)
     */
    public void setMeasuringComponent(MeasuringComponent measuringComponent) {
        this.measuringComponent = measuringComponent;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getServicePoint()
     */
    public ServicePointD1 getServicePoint() {
        return servicePoint;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setServicePoint(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1)
     */
    public void setServicePoint(ServicePointD1 servicePoint) {
        this.servicePoint = servicePoint;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getUsageSubscription()
     */
    public UsageSubscription getUsageSubscription() {
        return usageSubscription;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setUsageSubscription(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription)
     */
    public void setUsageSubscription(UsageSubscription usageSubscription) {
        this.usageSubscription = usageSubscription;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getPeriodEndDateTime()
     */
    public DateTime getPeriodEndDateTime() {
        return periodEndDateTime;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setPeriodEndDateTime(com.norritec.base.api.datatypes.DateTime)
     */
    public void setPeriodEndDateTime(DateTime periodEndDateTime) {
        // Keeps the caller's DateTime object itself, not a copy, and applies no check against
        // periodStartDateTime.
        this.periodEndDateTime = periodEndDateTime;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#getPeriodStartDateTime()
     */
    public DateTime getPeriodStartDateTime() {
        return periodStartDateTime;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData#setPeriodStartDateTime(com.norritec.base.api.datatypes.DateTime)
     */
    public void setPeriodStartDateTime(DateTime periodStartDateTime) {
        this.periodStartDateTime = periodStartDateTime;
    }

    @Override
    public SettlementUnit getSettlementUnit() {
        return settlementUnit;
    }
    @Override
    public void setSettlementUnit(SettlementUnit sttlmntUnit) {
        // The caller's SettlementUnit entity itself is stored, so later changes to that entity
        // show through getSettlementUnit.
        this.settlementUnit = sttlmntUnit;
    }
    @Override
    public BigInteger getDimensionCombinationSequence() {
        return dimensionCombinationSequence;
    }
    @Override
    public void setDimensionCombinationSequence(BigInteger dimensionCombinationSequence) {
        // Sharing the reference is enough here: BigInteger is immutable, so the caller cannot
        // alter the stored sequence after this call.
        this.dimensionCombinationSequence = dimensionCombinationSequence;
    }
    @Override
    public MultiVariableFactor getMultiVariableFactor() {
        return multiVariableFactor;
    }
    @Override
    public void setMultiVariableFactor(MultiVariableFactor multiVariableFactor) {
        // Independent of setFactor. Both fields may be set at once, and neither setter clears the
        // other.
        this.multiVariableFactor = multiVariableFactor;
    }
    @Override
    public MultiVariableFactorClassLookup getMultiVarFactorClass() {
        return multiVarFactorClass;
    }
    @Override
    public void setMultiVarFactorClass(MultiVariableFactorClassLookup multiVarFactorClass) {
        // Stored without reference to multiVariableFactor, so this lookup and that entity hold
        // whatever was last set on each.
        this.multiVarFactorClass = multiVarFactorClass;
    }

}
