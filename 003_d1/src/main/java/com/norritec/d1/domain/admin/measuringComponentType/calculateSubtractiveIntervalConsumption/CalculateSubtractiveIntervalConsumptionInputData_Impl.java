/*
 * Holds the inputs for one subtractive interval consumption calculation behind the
 * CalculateSubtractiveIntervalConsumptionInputData interface, whose Factory.newInstance asks the
 * current session for the business component. Callers fill the fields and then pass the object to
 * CalculateSubtractiveIntervalConsumption_Impl.calculateConsumption. That method reads only the
 * measuring component ID itself, to find the component's type, and hands the whole object to the
 * algorithm executer, so the configured algorithms read every other field.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.AllowNegativeConsumptionLookup;
import com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.ValidateRolloverLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.math.BigInteger;

public class CalculateSubtractiveIntervalConsumptionInputData_Impl extends GenericBusinessComponent implements CalculateSubtractiveIntervalConsumptionInputData {

	/**
	 * This is the one field calculateConsumption reads directly. If it is null, or its entity
	 * cannot be resolved, the calculation returns null without running any algorithm, so it must
	 * be set before the call.
	 */
	private MeasuringComponent_Id measuringComponentId;

	/**
	 * The setters let this be set independently of defaultConditionValue, and nothing in this
	 * class checks that the two agree.
	 */
	private com.norritec.d1.api.lookup.DefaultConditionsLookup defaultConditions;

	private String defaultConditionValue;

	/**
	 * Uses the framework's own DateTime type, the same one SubtractiveIntervalListData uses for
	 * readingDateTime, so start and interval times can be handled alike.
	 */
	private com.norritec.base.api.datatypes.DateTime startReadDateTime;

	/**
	 * Uses the ICU BigDecimal, as every decimal field here does, so a java.math.BigDecimal value
	 * has to be converted before it can be set.
	 */
	private com.ibm.icu.math.BigDecimal startRead;

	private String startReadCondition;

	private com.norritec.d1.api.lookup.FirstReadIndicatorLookup firstReadIndicator;

	private com.ibm.icu.math.BigDecimal measuringComponentMultiplier;

	private com.ibm.icu.math.BigDecimal installationConstant;

	private com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup ignoreInstallationConstant;

	private com.norritec.d1.api.lookup.ValidateRolloverLookup validateRollover;

	private com.norritec.d1.api.lookup.AllowNegativeConsumptionLookup allowNegativeConsumption;

	private com.ibm.icu.math.BigDecimal rolloverThresholdFactor;

	/**
	 * This is a java.math.BigInteger, unlike the ICU decimals beside it, so arithmetic that mixes
	 * dial count with reading values needs a conversion between the two libraries.
	 */
	private java.math.BigInteger numberOfDials;

	private com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup applyMultiplierToPreVEE;

	/**
	 * Despite the name, this holds a TimeInterval object rather than a plain number of seconds.
	 */
	private com.norritec.base.api.datatypes.TimeInterval secondsPerInterval;

	private com.norritec.d1.api.lookup.CalculateForGapLookup calculateForGap;

	/**
	 * Like every getter in this class, this returns the stored reference unchanged, with no lazy
	 * default, so a field that was never set reads as null.
	 */
	public MeasuringComponent_Id getMeasuringComponentId() {
		return this.measuringComponentId;
	}

	/**
	 * Like every setter here, this stores the argument itself without copying or validation.
	 * Passing null clears the field, and a later call overwrites the earlier value.
	 */
	public void setMeasuringComponentId(MeasuringComponent_Id measuringComponentId) {
		this.measuringComponentId = measuringComponentId;
	}

	public DefaultConditionsLookup getDefaultConditions() {
		return this.defaultConditions;
	}

	public void setDefaultConditions(DefaultConditionsLookup defaultConditions) {
		this.defaultConditions = defaultConditions;
	}

	public String getDefaultConditionValue() {
		return this.defaultConditionValue;
	}

	public void setDefaultConditionValue(String defaultConditionValue) {
		this.defaultConditionValue = defaultConditionValue;
	}

	public DateTime getStartReadDateTime() {
		return this.startReadDateTime;
	}

	public void setStartReadDateTime(DateTime startReadDateTime) {
		this.startReadDateTime = startReadDateTime;
	}

	public BigDecimal getStartRead() {
		return this.startRead;
	}

	public void setStartRead(BigDecimal startRead) {
		this.startRead = startRead;
	}

	public String getStartReadCondition() {
		return this.startReadCondition;
	}

	public void setStartReadCondition(String startReadCondition) {
		this.startReadCondition = startReadCondition;
	}

	public FirstReadIndicatorLookup getFirstReadIndicator() {
		return this.firstReadIndicator;
	}

	public void setFirstReadIndicator(FirstReadIndicatorLookup firstReadIndicator) {
		this.firstReadIndicator = firstReadIndicator;
	}

	public BigDecimal getMeasuringComponentMultiplier() {
		return this.measuringComponentMultiplier;
	}

	public void setMeasuringComponentMultiplier(BigDecimal measuringComponentMultiplier) {
		this.measuringComponentMultiplier = measuringComponentMultiplier;
	}

	public BigDecimal getInstallationConstant() {
		return this.installationConstant;
	}

	public void setInstallationConstant(BigDecimal installationConstant) {
		this.installationConstant = installationConstant;
	}

	public IgnoreInstallationConstantLookup getIgnoreInstallationConstant() {
		return this.ignoreInstallationConstant;
	}

	public void setIgnoreInstallationConstant(IgnoreInstallationConstantLookup ignoreInstallationConstant) {
		this.ignoreInstallationConstant = ignoreInstallationConstant;
	}

	public ValidateRolloverLookup getValidateRollover() {
		return this.validateRollover;
	}

	public void setValidateRollover(ValidateRolloverLookup validateRollover) {
		this.validateRollover = validateRollover;
	}

	public AllowNegativeConsumptionLookup getAllowNegativeConsumption() {
		return this.allowNegativeConsumption;
	}

	public void setAllowNegativeConsumption(AllowNegativeConsumptionLookup allowNegativeConsumption) {
		this.allowNegativeConsumption = allowNegativeConsumption;
	}

	public BigDecimal getRolloverThresholdFactor() {
		return this.rolloverThresholdFactor;
	}

	public void setRolloverThresholdFactor(BigDecimal rolloverThresholdFactor) {
		this.rolloverThresholdFactor = rolloverThresholdFactor;
	}

	public BigInteger getNumberOfDials() {
		return this.numberOfDials;
	}

	public void setNumberOfDials(BigInteger numberOfDials) {
		this.numberOfDials = numberOfDials;
	}

	public ApplyMultiplierToPreVEELookup getApplyMultiplierToPreVEE() {
		return this.applyMultiplierToPreVEE;
	}

	public void setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup applyMultiplierToPreVEE) {
		this.applyMultiplierToPreVEE = applyMultiplierToPreVEE;
	}

	public TimeInterval getSecondsPerInterval() {
		return this.secondsPerInterval;
	}

	public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
		this.secondsPerInterval = secondsPerInterval;
	}

	public CalculateForGapLookup getCalculateForGap() {
		return this.calculateForGap;
	}

	public void setCalculateForGap(CalculateForGapLookup calculateForGap) {
		this.calculateForGap = calculateForGap;
	}

}
