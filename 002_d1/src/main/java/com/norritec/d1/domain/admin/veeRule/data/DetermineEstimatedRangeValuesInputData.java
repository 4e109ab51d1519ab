/*
 * Declares the input contract for determining estimated range values as a BusinessComponent.
 * Paired getters and setters cover lookup-typed options, window and percentage numbers, a
 * measurement start and end, a MeasuringComponent, three Vee data holders and two primitive flags.
 * The nested Factory obtains an instance from the current session, setters fill it, and getters
 * read the same values back. The contract declares no validation, defaults or cross-field rules,
 * so each reader has to decide how to treat an option that was never set.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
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

public interface DetermineEstimatedRangeValuesInputData extends BusinessComponent {
	
	public SkipNegativeConsumptionCheckLookup getSkipNegativeConsumptionCheck();

	public void setSkipNegativeConsumptionCheck(SkipNegativeConsumptionCheckLookup skipNegativeConsumptionCheck);
	
	public SkipZeroConsumptionCheckLookup getSkipZeroConsumptionCheck();

	public void setSkipZeroConsumptionCheck(SkipZeroConsumptionCheckLookup skipZeroConsumptionCheck);
	
	public ComparisonMethodLookup getComparisonMethod();

	public void setComparisonMethod(ComparisonMethodLookup comparisonMethod);
	
	public ExecutionModeLookup getExecutionMode();

	public void setExecutionMode(ExecutionModeLookup executionMode);
	
	public HistoricalLookFirstLookup getHistoricalLookFirst();

	public void setHistoricalLookFirst(HistoricalLookFirstLookup historicalLookFirst);
	
	public PreWindowStartDateCalculationLookup getPreWindowStartDateCalculation();

	public void setPreWindowStartDateCalculation(PreWindowStartDateCalculationLookup preWindowStartDateCalculation);
	
	public HistoricalPercentageRequiredBasisLookup getHistoricalPercentageRequiredBasisLookup();

	public void setHistoricalPercentageRequiredBasisLookup(HistoricalPercentageRequiredBasisLookup historicalPercentageRequiredBasisLookup);
	
	/**
	 * Percentages use com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so a caller working
	 * with the JDK type must convert before calling these accessors.
	 */
	public BigDecimal getHistoricalPercentageRequired();

	public void setHistoricalPercentageRequired(BigDecimal historicalPercentageRequired);
	
	public BigDecimal getHistoricalPercentageUserEdited();

	public void setHistoricalPercentageUserEdited(BigDecimal historicalPercentageUserEdited);
	
	/**
	 * Window sizes are java.math.BigInteger, so the contract places no upper bound on them. A
	 * reader that narrows with intValue silently keeps only the low 32 bits, while intValueExact
	 * throws ArithmeticException.
	 */
	public BigInteger getHistoricalPostWindow();

	public void setHistoricalPostWindow(BigInteger historicalPostWindow);
	
	public BigInteger getHistoricalPreWindow();

	public void setHistoricalPreWindow(BigInteger historicalPreWindow);
	
	/**
	 * Start and end are separate properties with no declared ordering rule, and nothing here
	 * rejects an end before the start.
	 */
	public DateTime getMeasurementEndDateTime();

	public void setMeasurementEndDateTime(DateTime measurementEndDateTime);
	
	public DateTime getMeasurementStartDateTime();

	public void setMeasurementStartDateTime(DateTime measurementStartDateTime);
	
	public MeasuringComponent getMeasuringComponent();

	public void setMeasuringComponent(MeasuringComponent measuringComponent);
	
	public VeeNonNormalData getNonNormalData();

	public void setNonNormalData(VeeNonNormalData nonNormalData);
	
	public VeeRangeParameters getRangeParameters();

	public void setRangeParameters(VeeRangeParameters rangeParameters);
	
	public VeeSystemEstimatedData getSystemEstimatedData();

	public void setSystemEstimatedData(VeeSystemEstimatedData systemEstimatedData);
	
	/**
	 * Unlike the primitive flags read through isTraceOn and isProfileMeasuringComponent, this uses
	 * the reference-typed Bool, so the value can be null as well as true or false.
	 */
	public Bool getIncludeMeterExchangeForDifferentMCType();

	public void setIncludeMeterExchangeForDifferentMCType(Bool includeMeterExchangeForDifferentMCType);
	
	public HowToUsePercentageToleranceLookup getHowToUsePercentageTolerance();

	public void setHowToUsePercentageTolerance(HowToUsePercentageToleranceLookup howToUsePercentageTolerance);
	
	/**
	 * Under JavaBeans naming the property is traceOn. Being a primitive, it can never be null.
	 */
	public boolean isTraceOn();

	public void setTraceOn(boolean isTraceOn);
	
	public UsePartialScalarMeasurementsLookup getUsePartialScalarMeasurementsLookup();

	public void setUsePartialScalarMeasurementsLookup(UsePartialScalarMeasurementsLookup usePartialScalarMeasurementsLookup);
	
	public ExcludePriorInstallationsForDifferentCustomersLookup getExcludePriorInstallationsForDifferentCustomersLookup();

	public void setExcludePriorInstallationsForDifferentCustomersLookup(ExcludePriorInstallationsForDifferentCustomersLookup excludePriorInstallationsForDifferentCustomersLookup);
	
	public ScalarFirstReadLookup getScalarFirstRead();

	public void setScalarFirstRead(ScalarFirstReadLookup scalarFirstRead);
	
	public boolean isProfileMeasuringComponent();

	public void setProfileMeasuringComponent(boolean isProfileMeasuringComponent);
	
	/**
	 * Top and bottom conditions have independent setters, and the contract neither requires either
	 * one to be set nor relates the two.
	 */
	public BigInteger getMissingReadTopCondition();

	public void setMissingReadTopCondition(BigInteger missingReadTopCondition);
	
	public BigInteger getMissingReadBottomCondition();

	public void setMissingReadBottomCondition(BigInteger missingReadBottomCondition);
	/**
	 * Creation goes through the session rather than a constructor: getBusinessComponent is asked
	 * for a component by this interface's class, and the result is cast to the interface.
	 */
	public static class Factory {
		public static DetermineEstimatedRangeValuesInputData newInstance() {
			// The cast throws ClassCastException if the session returns an object that does not
			// implement this interface.
			return (DetermineEstimatedRangeValuesInputData) SessionHolder.getSession().getBusinessComponent(
				DetermineEstimatedRangeValuesInputData.class);
		}
	}
}
