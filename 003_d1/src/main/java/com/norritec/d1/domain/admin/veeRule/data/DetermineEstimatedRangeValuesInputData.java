/*
 * Declares the input bundle for estimating range values on one measuring component over a
 * measurement period. Most options arrive as lookup values rather than booleans, the historical
 * windows as BigInteger, the percentages as ICU4J BigDecimal and the period bounds as DateTime.
 * Three nested holders carry non-normal data, range parameters and system-estimated data, and
 * Factory.newInstance takes the implementation from the current session.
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
import com.norritec.d1.api.lookup.SkipNegativeConsumptionCheckLookup;
import com.norritec.d1.api.lookup.SkipZeroConsumptionCheckLookup;
import com.norritec.d1.api.lookup.UsePartialScalarMeasurementsLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;

public interface DetermineEstimatedRangeValuesInputData extends BusinessComponent { 

	/**
	 * Each switch here is a lookup value, not a boolean, so testing it means comparing against
	 * that lookup's values.
	 */
	SkipNegativeConsumptionCheckLookup getSkipNegativeConsumptionCheck();

	void setSkipNegativeConsumptionCheck(SkipNegativeConsumptionCheckLookup skipNegativeConsumptionCheck);

	SkipZeroConsumptionCheckLookup getSkipZeroConsumptionCheck();

	void setSkipZeroConsumptionCheck(SkipZeroConsumptionCheckLookup skipZeroConsumptionCheck);

	ComparisonMethodLookup getComparisonMethod();

	void setComparisonMethod(ComparisonMethodLookup comparisonMethod);

	ExecutionModeLookup getExecutionMode();

	void setExecutionMode(ExecutionModeLookup executionModeLookup);

	HistoricalLookFirstLookup getHistoricalLookFirst();

	void setHistoricalLookFirst(HistoricalLookFirstLookup historicalLookFirst);

	PreWindowStartDateCalculationLookup getPreWindowStartDateCalculation();

	void setPreWindowStartDateCalculation(PreWindowStartDateCalculationLookup preWindowStartDateCalculation);

	/**
	 * Unlike most accessors here, this pair keeps Lookup in its method names; it holds the basis,
	 * separate from the percentage returned by getHistoricalPercentageRequired.
	 */
	HistoricalPercentageRequiredBasisLookup getHistoricalPercentageRequiredBasisLookup();

	void setHistoricalPercentageRequiredBasisLookup(
			HistoricalPercentageRequiredBasisLookup historicalPercentageRequiredBasisLookup);

	/**
	 * Both percentages use ICU4J BigDecimal, not java.math.BigDecimal; this interface does not fix
	 * whether they are fractions or whole percents.
	 */
	BigDecimal getHistoricalPercentageRequired();

	void setHistoricalPercentageRequired(BigDecimal historicalPercentageRequired);

	BigDecimal getHistoricalPercentageUserEdited();

	void setHistoricalPercentageUserEdited(BigDecimal historicalPercentageUserEdited);

	/**
	 * Window lengths are bare BigInteger values with no unit or sign rule stated here.
	 */
	BigInteger getHistoricalPostWindow();

	void setHistoricalPostWindow(BigInteger historicalPostWindow);

	BigInteger getHistoricalPreWindow();

	void setHistoricalPreWindow(BigInteger historicalPreWindow);

	/**
	 * This interface sets no rule that the start must precede the end.
	 */
	DateTime getMeasurementEndDateTime();

	void setMeasurementEndDateTime(DateTime measurementEndDateTime);

	DateTime getMeasurementStartDateTime();

	void setMeasurementStartDateTime(DateTime measurementStartDateTime);

	MeasuringComponent getMeasuringComponent();

	public void setMeasuringComponent(MeasuringComponent measuringComponent);

	VeeNonNormalData getNonNormalData();

	void setNonNormalData(VeeNonNormalData nonNormalData);

	VeeRangeParameters getRangeParameters();

	void setRangeParameters(VeeRangeParameters rangeParameters);

	VeeSystemEstimatedData getSystemEstimatedData();

	void setSystemEstimatedData(VeeSystemEstimatedData systemEstimatedData);

	/**
	 * A Bool reference, so it can be left null, whereas isTraceOn returns a primitive boolean that
	 * never can be.
	 */
	Bool getIncludeMeterExchangeForDifferentMCType();

	void setIncludeMeterExchangeForDifferentMCType(Bool includeMeterExchangeForDifferentMCType);

	HowToUsePercentageToleranceLookup getHowToUsePercentageTolerance();

	void setHowToUsePercentageTolerance(HowToUsePercentageToleranceLookup howToUsePercentageTolerance);

	boolean isTraceOn();

	void setTraceOn(boolean traceOn);

	UsePartialScalarMeasurementsLookup getUsePartialScalarMeasurementsLookup();

	void setUsePartialScalarMeasurementsLookup(UsePartialScalarMeasurementsLookup usePartialScalarMeasurementsLookup);

	ExcludePriorInstallationsForDifferentCustomersLookup getExcludePriorInstallationsForDifferentCustomersLookup();

	void setExcludePriorInstallationsForDifferentCustomersLookup(
			ExcludePriorInstallationsForDifferentCustomersLookup excludePriorInstallationsForDifferentCustomersLookup);

	/**
	 * Casts the session's component for this interface; a component of another type fails here
	 * with ClassCastException.
	 */
	public  static class Factory{public static DetermineEstimatedRangeValuesInputData newInstance(){return (((DetermineEstimatedRangeValuesInputData)(SessionHolder.getSession().getBusinessComponent(com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesInputData.class))));}
	}
	
}
