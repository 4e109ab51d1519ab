/*
 * Carries every input the estimated range determination needs: the measurement window, the
 * measuring component, historical pre and post window sizes, required and user-edited percentages,
 * option lookups, range parameters and nested non-normal and system-estimated data. Each field is
 * written by its setter and read by its getter, with no validation, defaulting or derived value. A
 * field left unset therefore reads as null, apart from the trace flag, which starts false. Setters
 * keep the references they are given, so later changes to a passed object show through here.
 * Implementing DetermineEstimatedRangeValuesInputData lets the holder be passed wherever that
 * interface is expected.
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
import com.norritec.d1.api.lookup.SkipNegativeConsumptionCheckLookup;
import com.norritec.d1.api.lookup.SkipZeroConsumptionCheckLookup;
import com.norritec.d1.api.lookup.UsePartialScalarMeasurementsLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;

public class DetermineEstimatedRangeValuesInputData_Impl extends GenericBusinessComponent implements
		DetermineEstimatedRangeValuesInputData {

	/**
	 * Nothing here ties the start to the end: a start after or equal to the end is stored without
	 * complaint, so any check that the window is non-empty belongs to the code that reads these
	 * values.
	 */
	private DateTime measurementStartDateTime;
	private DateTime measurementEndDateTime;
	private MeasuringComponent measuringComponent;
	private ExecutionModeLookup executionMode;
	private Bool includeMeterExchangeForDifferentMCType;
	private HistoricalLookFirstLookup historicalLookFirst;
	private PreWindowStartDateCalculationLookup preWindowStartDateCalculation;
	/**
	 * The window sizes are java.math.BigInteger, which is unbounded, and no sign check happens on
	 * set. Code that narrows them with intValue or longValue silently loses high-order bits once a
	 * value exceeds that type's range.
	 */
	private BigInteger historicalPreWindow;
	private BigInteger historicalPostWindow;
	private ComparisonMethodLookup comparisonMethod;
	private VeeNonNormalData nonNormalData;
	private VeeSystemEstimatedData systemEstimatedData;
	/**
	 * Both percentages are com.ibm.icu.math.BigDecimal, as imported above, not
	 * java.math.BigDecimal, so code holding the JDK type must convert before calling the setters.
	 * No range such as 0 to 100 is enforced.
	 */
	private BigDecimal historicalPercentageUserEdited;
	private HistoricalPercentageRequiredBasisLookup historicalPercentageRequiredBasisLookup;
	private BigDecimal historicalPercentageRequired;
	private VeeRangeParameters rangeParameters;
	private HowToUsePercentageToleranceLookup howToUsePercentageTolerance;
	private UsePartialScalarMeasurementsLookup usePartialScalarMeasurementsLookup;
	private ExcludePriorInstallationsForDifferentCustomersLookup excludePriorInstallationsForDifferentCustomersLookup;
	/**
	 * This is the one primitive field, so unlike every other property it can never be null; the
	 * explicit false only restates the Java default for a boolean field.
	 */
	private boolean isTraceOn = false;
	private SkipNegativeConsumptionCheckLookup skipNegativeConsumptionCheck;
	private SkipZeroConsumptionCheckLookup skipZeroConsumptionCheck;	
	
	/**
	 * @return the skipNegativeConsumptionCheck
	 */
	public SkipNegativeConsumptionCheckLookup getSkipNegativeConsumptionCheck() {
		// Returns the stored reference as is, which is null until setSkipNegativeConsumptionCheck
		// has run; no fallback lookup value is supplied.
		return skipNegativeConsumptionCheck;
	}

	/**
	 * @param skipNegativeConsumptionCheck the skipNegativeConsumptionCheck to set
	 */
	public void setSkipNegativeConsumptionCheck(SkipNegativeConsumptionCheckLookup skipNegativeConsumptionCheck) {
		this.skipNegativeConsumptionCheck = skipNegativeConsumptionCheck;
	}
	
	/**
	 * @return the skipZeroConsumptionCheck
	 */
	public SkipZeroConsumptionCheckLookup getSkipZeroConsumptionCheck() {
		return skipZeroConsumptionCheck;
	}

	/**
	 * @param skipZeroConsumptionCheck the skipZeroConsumptionCheck to set
	 */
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

	public void setPreWindowStartDateCalculation(
			PreWindowStartDateCalculationLookup preWindowStartDateCalculation) {
		this.preWindowStartDateCalculation = preWindowStartDateCalculation;
	}

	/**
	 * The basis lookup and historicalPercentageRequired are separate properties: setting one
	 * neither sets nor clears the other, so callers must keep the pair consistent themselves.
	 */
	public HistoricalPercentageRequiredBasisLookup getHistoricalPercentageRequiredBasisLookup() {
		return historicalPercentageRequiredBasisLookup;
	}

	public void setHistoricalPercentageRequiredBasisLookup(
			HistoricalPercentageRequiredBasisLookup historicalPercentageRequiredBasisLookup) {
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

	/**
	 * Hands back the same MeasuringComponent entity that was set, not a copy, so a caller that
	 * changes it changes what every other reader of this holder sees.
	 */
	public MeasuringComponent getMeasuringComponent() {
		return measuringComponent;
	}

	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	public VeeNonNormalData getNonNormalData() {
		return nonNormalData;
	}

	/**
	 * The nested VEE data holders are shared in the same way: the caller's objects are stored by
	 * reference, so filling them before or after this call leaves the holder seeing the same
	 * contents.
	 */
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

	/**
	 * The field is the framework's Bool type rather than a primitive boolean, so an unset flag
	 * reads as null and must be checked before use.
	 */
	public Bool getIncludeMeterExchangeForDifferentMCType() {
		return includeMeterExchangeForDifferentMCType;
	}

	public void setIncludeMeterExchangeForDifferentMCType(
			Bool includeMeterExchangeForDifferentMCType) {
		this.includeMeterExchangeForDifferentMCType = includeMeterExchangeForDifferentMCType;
	}
	
	public HowToUsePercentageToleranceLookup getHowToUsePercentageTolerance() {
		return howToUsePercentageTolerance;
	}

	public void setHowToUsePercentageTolerance(
			HowToUsePercentageToleranceLookup howToUsePercentageTolerance) {
		this.howToUsePercentageTolerance = howToUsePercentageTolerance;
	}

	/**
	 * @return the isTraceOn
	 */
	public boolean isTraceOn() {
		// Because the getter is named isTraceOn and the setter setTraceOn, bean introspection
		// exposes the property as traceOn, not isTraceOn; this matters to anything that binds
		// properties by name.
		return isTraceOn;
	}

	/**
	 * @param isTraceOn
	 *            the isTraceOn to set
	 */
	public void setTraceOn(boolean isTraceOn) {
		this.isTraceOn = isTraceOn;
	}

	/**
	 * @return the usePartialScalarMeasurementsLookup
	 */
	public UsePartialScalarMeasurementsLookup getUsePartialScalarMeasurementsLookup() {
		return usePartialScalarMeasurementsLookup;
	}

	/**
	 * @param usePartialScalarMeasurementsLookup
	 *            the usePartialScalarMeasurementsLookup to set
	 */
	public void setUsePartialScalarMeasurementsLookup(
			UsePartialScalarMeasurementsLookup usePartialScalarMeasurementsLookup) {
		// Accepts null, which clears a previously set lookup; no setter in this class guards
		// against null.
		this.usePartialScalarMeasurementsLookup = usePartialScalarMeasurementsLookup;
	}
	
	/**
	 * @return the excludePriorInstallationsForDifferentCustomersLookup
	 */
	public ExcludePriorInstallationsForDifferentCustomersLookup getExcludePriorInstallationsForDifferentCustomersLookup() {
		return excludePriorInstallationsForDifferentCustomersLookup;
	}

	/**
	 * @param excludePriorInstallationsForDifferentCustomersLookup the excludePriorInstallationsForDifferentCustomersLookup to set
	 */
	public void setExcludePriorInstallationsForDifferentCustomersLookup(
			ExcludePriorInstallationsForDifferentCustomersLookup excludePriorInstallationsForDifferentCustomersLookup) {
		this.excludePriorInstallationsForDifferentCustomersLookup = excludePriorInstallationsForDifferentCustomersLookup;
	}

}
