/*
 * Implements the estimates data interface as fourteen private fields. Each field is read and
 * written by its own accessor pair, with no validation, conversion or cross-field logic. Object
 * fields start as null and the primitive first-read flag starts as false, so a reader sees those
 * defaults for anything not yet set. Setters store the given reference, so later changes to a
 * passed MeasuringComponent or SchemaInstance are visible through the getters.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class EvaluatePriorAndSubsequentEstimatesData_Impl extends GenericBusinessComponent implements EvaluatePriorAndSubsequentEstimatesData{

	/**
	 * The measuring component entity passed in by the caller, returned exactly as it was stored.
	 */
	private MeasuringComponent measuringComponent;
	/**
	 * Primitive field, so an unset flag reads as false. toString does not include it.
	 */
	private boolean isScalarFirstRead;
	private DateTime startReadingDateTime;
	/**
	 * An ICU BigDecimal, matching the interface; no scale or rounding is applied when it is set.
	 */
	private BigDecimal startReading;
	private String startReadingCondition;
	private String measurementConditionForMissing;
	/**
	 * The four range bounds are held as strings, so nothing here compares or orders them; a bottom
	 * value above its top is stored exactly as given.
	 */
	private String conditionBottomRangeValueForEstimated;
	private String conditionTopRangeValueForEstimated;
	private String conditionBottomRangeValueForMissing;
	private String conditionTopRangeValueForMissing;
	/**
	 * The whole schema instance, kept by reference; toString prints it through the instance's own
	 * toString.
	 */
	private SchemaInstance initialMeasurementBOData;
	/**
	 * The from and to date-times are set independently, and nothing checks that from comes before
	 * to.
	 */
	private DateTime tempNewImdFromDateTime;
	private DateTime tempNewImdToDateTime;
	/**
	 * Stays null until it is set, so a reader cannot assume that a value is present.
	 */
	private Bool bypassCheckForSubsequentRead;
	
	@Override
	public MeasuringComponent getMeasuringComponent() {
		return measuringComponent;
	}

	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	@Override
	public boolean isScalarFirstRead() {
		return isScalarFirstRead;
	}

	@Override
	public void setScalarFirstRead(boolean isScalarFirstRead) {
		this.isScalarFirstRead = isScalarFirstRead;
	}

	@Override
	public DateTime getStartReadingDateTime() {
		return startReadingDateTime;
	}
	
	@Override
	public void setStartReadingDateTime(DateTime startReadingDateTime) {
		this.startReadingDateTime = startReadingDateTime;
	}
		

	@Override
	public BigDecimal getStartReading() {
		return startReading;
	}
	
	@Override
	public void setStartReading(BigDecimal startReading) {
		this.startReading = startReading;
	}

	@Override
	public String getStartReadingCondition() {
		return startReadingCondition;
	}
	
	@Override
	public void setStartReadingCondition(String startReadingCondition) {
		this.startReadingCondition = startReadingCondition;
	}

	@Override
	public String getMeasurementConditionForMissing() {
		return measurementConditionForMissing;
	}
	
	@Override
	public void setMeasurementConditionForMissing(String measurementConditionForMissing) {
		this.measurementConditionForMissing = measurementConditionForMissing;
	}
	
	@Override
	public String getConditionBottomRangeValueForEstimated() {
		return conditionBottomRangeValueForEstimated;
	}

	@Override
	public void setConditionBottomRangeValueForEstimated(String conditionBottomRangeValueForEstimated) {
		this.conditionBottomRangeValueForEstimated = conditionBottomRangeValueForEstimated;
	}

	@Override
	public String getConditionTopRangeValueForEstimated() {
		return conditionTopRangeValueForEstimated;
	}

	@Override
	public void setConditionTopRangeValueForEstimated(String conditionTopRangeValueForEstimated) {
		this.conditionTopRangeValueForEstimated = conditionTopRangeValueForEstimated;
	}

	@Override
	public String getConditionBottomRangeValueForMissing() {
		return conditionBottomRangeValueForMissing;
	}

	@Override
	public void setConditionBottomRangeValueForMissing(String conditionBottomRangeValueForMissing) {
		this.conditionBottomRangeValueForMissing = conditionBottomRangeValueForMissing;
	}

	@Override
	public String getConditionTopRangeValueForMissing() {
		return conditionTopRangeValueForMissing;
	}

	@Override
	public void setConditionTopRangeValueForMissing(String conditionTopRangeValueForMissing) {
		this.conditionTopRangeValueForMissing = conditionTopRangeValueForMissing;
	}

	@Override
	public SchemaInstance getInitialMeasurementBOData() {
		return initialMeasurementBOData;
	}

	@Override
	public void setInitialMeasurementBOData(SchemaInstance initialMeasurementBOData) {
		this.initialMeasurementBOData = initialMeasurementBOData;
	}

	@Override
	public DateTime getTempNewImdFromDateTime() {
		return tempNewImdFromDateTime;
	}

	@Override
	public void setTempNewImdFromDateTime(DateTime tempNewImdFromDateTime) {
		this.tempNewImdFromDateTime = tempNewImdFromDateTime;
	}

	@Override
	public DateTime getTempNewImdToDateTime() {
		return tempNewImdToDateTime;
	}

	@Override
	public void setTempNewImdToDateTime(DateTime tempNewImdToDateTime) {
		this.tempNewImdToDateTime = tempNewImdToDateTime;
	}

	@Override
	public Bool isBypassCheckForSubsequentRead() {
		return bypassCheckForSubsequentRead;
	}

	@Override
	public void setBypassCheckForSubsequentRead(Bool bypassCheckForSubsequentRead) {
		this.bypassCheckForSubsequentRead = bypassCheckForSubsequentRead;
	}

	@Override
	public String toString() {
		// Lists only the component, the three start-reading values, the missing condition, the
		// schema instance, the from date-time and the bypass flag. The first-read flag, the four
		// range strings and the to date-time do not appear, so when tracing they must be read
		// through their getters. Fields not yet set print as "null".
		return "EvaluatePriorAndSubsequentEstimatesData_Impl [measuringComponent=" + measuringComponent
				+ ", startReadingDateTime=" + startReadingDateTime + ", startReading=" + startReading
				+ ", startReadingCondition=" + startReadingCondition + ", measurementConditionForMissing="
				+ measurementConditionForMissing + ", initialMeasurementBOData=" + initialMeasurementBOData
				+ ", tempNewImdFromDateTime=" + tempNewImdFromDateTime + ", bypassCheckForSubsequentRead="
				+ bypassCheckForSubsequentRead + "]";
	}

}
