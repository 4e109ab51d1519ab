/*
 * Holds the estimated-range input as a plain mutable object on top of GenericBusinessComponent.
 * Each property is a private field, each getter returns it and each setter overwrites it, with no
 * validation, conversion or copying. Reference fields start as null and the two primitive flags
 * start as false, so readers must handle null for any option a caller never set. No method reads
 * one field to produce another, so the setters can be called in any order.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.ComparisonMethodLookup;
import com.norritec.d1.api.lookup.ExcludePriorInstallationsForDifferentCustomersLookup;
import com.norritec.d1.api.lookup.ExecutionModeLookup;
import com.norritec.d1.api.lookup.HistoricalLookFirstLookup;
import com.norritec.d1.api.lookup.HistoricalPercentageRequiredBasisLookup;
import com.norritec.d1.api.lookup.HowToUsePercentageToleranceLookup;
import com.norritec.d1.api.lookup.PreWindowStartDateCalculationLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.SkipNegativeConsumptionCheckLookup;
import com.norritec.d1.api.lookup.SkipZeroConsumptionCheckLookup;
import com.norritec.d1.api.lookup.UsePartialScalarMeasurementsLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;

/**
 * Field order differs from accessor order and carries no meaning, since each accessor touches only
 * its own field.
 */
public class DetermineEstimatedRangeValuesInputData_Impl extends GenericBusinessComponent implements DetermineEstimatedRangeValuesInputData {
	/**
	 * Either date, or both, may be null, and they may be in any order relative to each other. Any
	 * check that start precedes end must happen where they are read.
	 */
	private DateTime measurementStartDateTime;
	private DateTime measurementEndDateTime;
	private MeasuringComponent measuringComponent;
	private ExecutionModeLookup executionMode;
	/**
	 * Bool is a reference type, so null here means never set, unlike the primitive flags below,
	 * which fall back to false.
	 */
	private Bool includeMeterExchangeForDifferentMCType;
	private HistoricalLookFirstLookup historicalLookFirst;
	private PreWindowStartDateCalculationLookup preWindowStartDateCalculation;
	/**
	 * Window values are stored as given: setHistoricalPreWindow(BigInteger.valueOf(-3)) is
	 * accepted unchanged, because there is no sign or range check.
	 */
	private BigInteger historicalPreWindow;
	private BigInteger historicalPostWindow;
	private ComparisonMethodLookup comparisonMethod;
	private VeeNonNormalData nonNormalData;
	private VeeSystemEstimatedData systemEstimatedData;
	/**
	 * The import pins these fields to the ICU decimal type so they match the interface signatures
	 * exactly. Switching the import to java.math.BigDecimal would leave every percentage accessor
	 * of the interface unimplemented.
	 */
	private BigDecimal historicalPercentageUserEdited;
	private HistoricalPercentageRequiredBasisLookup historicalPercentageRequiredBasisLookup;
	/**
	 * Stored as set with no range check: a value of 150 or -5 comes back unchanged from
	 * getHistoricalPercentageRequired.
	 */
	private BigDecimal historicalPercentageRequired;
	private VeeRangeParameters rangeParameters;
	private HowToUsePercentageToleranceLookup howToUsePercentageTolerance;
	private UsePartialScalarMeasurementsLookup usePartialScalarMeasurementsLookup;
	private ExcludePriorInstallationsForDifferentCustomersLookup excludePriorInstallationsForDifferentCustomersLookup;
	/**
	 * Defaults to false, so an instance whose setTraceOn was never called reports tracing off.
	 */
	private boolean isTraceOn = false;
	private SkipNegativeConsumptionCheckLookup skipNegativeConsumptionCheck;
	private SkipZeroConsumptionCheckLookup skipZeroConsumptionCheck;
	private ScalarFirstReadLookup scalarFirstRead;
	/**
	 * Same false default as isTraceOn: without a call to setProfileMeasuringComponent,
	 * isProfileMeasuringComponent returns false.
	 */
	private boolean isProfileMeasuringComponent = false;
	/**
	 * Null until set. Setting the top condition neither touches the bottom one nor compares the
	 * two.
	 */
	private BigInteger missingReadTopCondition;
	private BigInteger missingReadBottomCondition;


	/**
	 * Returns the stored reference itself, so the caller sees exactly what the last setter call
	 * stored, or null if there was none.
	 */
	public SkipNegativeConsumptionCheckLookup getSkipNegativeConsumptionCheck() {
		return skipNegativeConsumptionCheck;
	}

	/**
	 * Overwrites the previous value: passing null clears the option, and a second call simply
	 * replaces the first.
	 */
	public void setSkipNegativeConsumptionCheck(SkipNegativeConsumptionCheckLookup skipNegativeConsumptionCheck) {
		this.skipNegativeConsumptionCheck = skipNegativeConsumptionCheck;
	}

	public SkipZeroConsumptionCheckLookup getSkipZeroConsumptionCheck() {
		return skipZeroConsumptionCheck;
	}

	public void setSkipZeroConsumptionCheck(SkipZeroConsumptionCheckLookup skipZeroConsumptionCheck) {
		this.skipZeroConsumptionCheck = skipZeroConsumptionCheck;
	}

	public ComparisonMethodLookup getComparisonMethod() {
		return comparisonMethod;
	}

	public void setComparisonMethod(ComparisonMethodLookup comparisonMethod) {
		this.comparisonMethod = comparisonMethod;
	}

	public ExecutionModeLookup getExecutionMode() {
		return executionMode;
	}

	public void setExecutionMode(ExecutionModeLookup executionMode) {
		this.executionMode = executionMode;
	}

	public HistoricalLookFirstLookup getHistoricalLookFirst() {
		return historicalLookFirst;
	}

	public void setHistoricalLookFirst(HistoricalLookFirstLookup historicalLookFirst) {
		this.historicalLookFirst = historicalLookFirst;
	}

	public PreWindowStartDateCalculationLookup getPreWindowStartDateCalculation() {
		return preWindowStartDateCalculation;
	}

	public void setPreWindowStartDateCalculation(PreWindowStartDateCalculationLookup preWindowStartDateCalculation) {
		this.preWindowStartDateCalculation = preWindowStartDateCalculation;
	}

	/**
	 * This accessor pair keeps the Lookup suffix, unlike getComparisonMethod and most other option
	 * accessors here. Callers and any property-name mapping must use this full form.
	 */
	public HistoricalPercentageRequiredBasisLookup getHistoricalPercentageRequiredBasisLookup() {
		return historicalPercentageRequiredBasisLookup;
	}

	public void setHistoricalPercentageRequiredBasisLookup(HistoricalPercentageRequiredBasisLookup historicalPercentageRequiredBasisLookup) {
		this.historicalPercentageRequiredBasisLookup = historicalPercentageRequiredBasisLookup;
	}

	public BigDecimal getHistoricalPercentageRequired() {
		return historicalPercentageRequired;
	}

	public void setHistoricalPercentageRequired(BigDecimal historicalPercentageRequired) {
		this.historicalPercentageRequired = historicalPercentageRequired;
	}

	public BigDecimal getHistoricalPercentageUserEdited() {
		return historicalPercentageUserEdited;
	}

	public void setHistoricalPercentageUserEdited(BigDecimal historicalPercentageUserEdited) {
		this.historicalPercentageUserEdited = historicalPercentageUserEdited;
	}

	public BigInteger getHistoricalPostWindow() {
		return historicalPostWindow;
	}

	public void setHistoricalPostWindow(BigInteger historicalPostWindow) {
		this.historicalPostWindow = historicalPostWindow;
	}

	public BigInteger getHistoricalPreWindow() {
		return historicalPreWindow;
	}

	public void setHistoricalPreWindow(BigInteger historicalPreWindow) {
		this.historicalPreWindow = historicalPreWindow;
	}

	public DateTime getMeasurementEndDateTime() {
		return measurementEndDateTime;
	}

	public void setMeasurementEndDateTime(DateTime measurementEndDateTime) {
		this.measurementEndDateTime = measurementEndDateTime;
	}

	public DateTime getMeasurementStartDateTime() {
		return measurementStartDateTime;
	}

	public void setMeasurementStartDateTime(DateTime measurementStartDateTime) {
		this.measurementStartDateTime = measurementStartDateTime;
	}

	public MeasuringComponent getMeasuringComponent() {
		return measuringComponent;
	}

	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	/**
	 * Hands back the same VeeNonNormalData object the setter received, not a copy, so changes made
	 * to it through either reference are visible to both.
	 */
	public VeeNonNormalData getNonNormalData() {
		return nonNormalData;
	}

	public void setNonNormalData(VeeNonNormalData nonNormalData) {
		this.nonNormalData = nonNormalData;
	}

	public VeeRangeParameters getRangeParameters() {
		return rangeParameters;
	}

	public void setRangeParameters(VeeRangeParameters rangeParameters) {
		this.rangeParameters = rangeParameters;
	}

	public VeeSystemEstimatedData getSystemEstimatedData() {
		return systemEstimatedData;
	}

	public void setSystemEstimatedData(VeeSystemEstimatedData systemEstimatedData) {
		this.systemEstimatedData = systemEstimatedData;
	}

	public Bool getIncludeMeterExchangeForDifferentMCType() {
		return includeMeterExchangeForDifferentMCType;
	}

	public void setIncludeMeterExchangeForDifferentMCType(Bool includeMeterExchangeForDifferentMCType) {
		this.includeMeterExchangeForDifferentMCType = includeMeterExchangeForDifferentMCType;
	}
	public HowToUsePercentageToleranceLookup getHowToUsePercentageTolerance() {
		return howToUsePercentageTolerance;
	}

	public void setHowToUsePercentageTolerance(HowToUsePercentageToleranceLookup howToUsePercentageTolerance) {
		this.howToUsePercentageTolerance = howToUsePercentageTolerance;
	}
	/**
	 * Under JavaBeans naming the boolean property is traceOn, read through isTraceOn and written
	 * through setTraceOn, even though the backing field itself is named isTraceOn.
	 */
	public boolean isTraceOn() {
		return isTraceOn;
	}

	public void setTraceOn(boolean isTraceOn) {
		this.isTraceOn = isTraceOn;
	}
	public UsePartialScalarMeasurementsLookup getUsePartialScalarMeasurementsLookup() {
		return usePartialScalarMeasurementsLookup;
	}

	public void setUsePartialScalarMeasurementsLookup(UsePartialScalarMeasurementsLookup usePartialScalarMeasurementsLookup) {
		this.usePartialScalarMeasurementsLookup = usePartialScalarMeasurementsLookup;
	}
	/**
	 * Returns null until setExcludePriorInstallationsForDifferentCustomersLookup is called, with
	 * no fallback value.
	 */
	public ExcludePriorInstallationsForDifferentCustomersLookup getExcludePriorInstallationsForDifferentCustomersLookup() {
		return excludePriorInstallationsForDifferentCustomersLookup;
	}

	public void setExcludePriorInstallationsForDifferentCustomersLookup(ExcludePriorInstallationsForDifferentCustomersLookup excludePriorInstallationsForDifferentCustomersLookup) {
		this.excludePriorInstallationsForDifferentCustomersLookup = excludePriorInstallationsForDifferentCustomersLookup;
	}
	public ScalarFirstReadLookup getScalarFirstRead() {
		return scalarFirstRead;
	}

	public void setScalarFirstRead(ScalarFirstReadLookup scalarFirstRead) {
		this.scalarFirstRead = scalarFirstRead;
	}
	/**
	 * A boolean property named profileMeasuringComponent, following the same is/set naming
	 * pattern.
	 */
	public boolean isProfileMeasuringComponent() {
		return isProfileMeasuringComponent;
	}

	public void setProfileMeasuringComponent(boolean isProfileMeasuringComponent) {
		this.isProfileMeasuringComponent = isProfileMeasuringComponent;
	}
	public BigInteger getMissingReadTopCondition() {
		return missingReadTopCondition;
	}

	public void setMissingReadTopCondition(BigInteger missingReadTopCondition) {
		this.missingReadTopCondition = missingReadTopCondition;
	}
	/**
	 * Like every other pair, these accessors read and write only their own field.
	 */
	public BigInteger getMissingReadBottomCondition() {
		return missingReadBottomCondition;
	}

	public void setMissingReadBottomCondition(BigInteger missingReadBottomCondition) {
		this.missingReadBottomCondition = missingReadBottomCondition;
	}
}
