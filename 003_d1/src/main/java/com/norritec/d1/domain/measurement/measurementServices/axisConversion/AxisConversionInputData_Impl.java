/*
 * Holds the axis conversion inputs as plain fields, with no checks, defaults or copies. Each
 * setter stores its argument as given, and each getter returns that same reference. The only
 * values this class builds itself come from the two seconds setters. Each one creates an interval
 * and overwrites the same field that the matching interval setter writes.
 */
package com.norritec.d1.domain.measurement.measurementServices.axisConversion;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.PeakAggregationFunctionLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

/**
 * Custom for Axis conversion input data implementation.
 * 
 */
public class AxisConversionInputData_Impl extends GenericBusinessComponent implements AxisConversionInputData {

	/**
	 * Null until set; this class never fills any field on its own.
	 */
	private UnitOfMeasureD1 sourceUom;

	private TimeInterval sourceSpi;

	private UnitOfMeasureD1 targetUom;

	private TimeInterval targetSpi;

	private DateTime startDateTime;

	/**
	 * Stored by reference, so changes the caller later makes to the list show through
	 * getConsumptionList.
	 */
	private List<ConsumptionAmountAndConditionData> consumptionList;

	/**
	 * No default here; the service chooses IGNORE_EXCESS before setting it when the request gives
	 * none.
	 */
	private AxisConversionExcessLookup axisExcess;
	
	/**
	 * Raw text passed through unchanged and possibly null, since the service applies no default
	 * for it.
	 */
	private String defaultMeasurementCondition;

	private MeasurementConditionProcessingMethodLookup measurementConditionProcessingMethod;
	
	private PeakAggregationFunctionLookup peakAggregationFunction;

	/**
	 * @return the axisExcess
	 */
	public AxisConversionExcessLookup getAxisExcess() {

		return axisExcess;
	}

	/**
	 * @param axisExcess
	 *            the axisExcess to set
	 */
	public void setAxisExcess(AxisConversionExcessLookup axisExcess) {

		this.axisExcess = axisExcess;
	}

	public void setSourceUom(UnitOfMeasureD1 sourceUom) {

		this.sourceUom = sourceUom;
	}

	public void setSourceSpi(TimeInterval sourceSpi) {

		this.sourceSpi = sourceSpi;
	}

	/**
	 * Shares the sourceSpi field with setSourceSpi, so whichever of the two is called last decides
	 * the value.
	 */
	public void setSourceSpiSeconds(long sourceSpiSeconds) {

		// Builds the interval with the first four constructor components zero and the given count
		// as the last one.
		this.sourceSpi = new TimeInterval(0, 0L, 0L, 0L, sourceSpiSeconds);
	}

	public void setTargetUom(UnitOfMeasureD1 targetUom) {

		this.targetUom = targetUom;
	}

	public void setTargetSpi(TimeInterval targetSpi) {

		this.targetSpi = targetSpi;
	}

	/**
	 * Shares the targetSpi field with setTargetSpi, so the later call wins.
	 */
	public void setTargetSpiSeconds(long targetSpiSeconds) {

		// Same construction as for the source: only the last constructor component carries the
		// given count.
		this.targetSpi = new TimeInterval(0, 0L, 0L, 0L, targetSpiSeconds);
	}

	public void setStartDateTime(DateTime startDateTime) {

		this.startDateTime = startDateTime;
	}

	/**
	 * Stored as given, null included; no copy is taken.
	 */
	public void setConsumptionList(List<ConsumptionAmountAndConditionData> consumptionList) {

		this.consumptionList = consumptionList;
	}

	public UnitOfMeasureD1 getSourceUom() {

		return sourceUom;
	}

	public TimeInterval getSourceSpi() {

		return sourceSpi;
	}

	public UnitOfMeasureD1 getTargetUom() {

		return targetUom;
	}

	public TimeInterval getTargetSpi() {

		return targetSpi;
	}

	public DateTime getStartDateTime() {

		return startDateTime;
	}

	public List<ConsumptionAmountAndConditionData> getConsumptionList() {

		return consumptionList;
	}

	/**
	 * @return the defaultMeasurementCondition
	 */
	public String getDefaultMeasurementCondition() {
		return defaultMeasurementCondition;
	}


	/**
	 * @param defaultMeasurementCondition
	 *            the defaultMeasurementCondition to set
	 */
	public void setDefaultMeasurementCondition(String defaultMeasurementCondition) {
		this.defaultMeasurementCondition = defaultMeasurementCondition;
	}


	/**
	 * @return the measurementConditionProcessingMethod
	 */
	public MeasurementConditionProcessingMethodLookup getMeasurementConditionProcessingMethod() {
		return measurementConditionProcessingMethod;
	}


	/**
	 * @param measurementConditionProcessingMethod
	 *            the measurementConditionProcessingMethod to set
	 */
	public void setMeasurementConditionProcessingMethod(
			MeasurementConditionProcessingMethodLookup measurementConditionProcessingMethod) {
		this.measurementConditionProcessingMethod = measurementConditionProcessingMethod;
	}

	/**
	 * @return the peakAggregationFunction
	 */
	public PeakAggregationFunctionLookup getPeakAggregationFunction() {
		return peakAggregationFunction;
	}


	/**
	 * @param peakAggregationFunction the peakAggregationFunction to set
	 */
	public void setPeakAggregationFunction(PeakAggregationFunctionLookup peakAggregationFunction) {
		this.peakAggregationFunction = peakAggregationFunction;
	}


}
