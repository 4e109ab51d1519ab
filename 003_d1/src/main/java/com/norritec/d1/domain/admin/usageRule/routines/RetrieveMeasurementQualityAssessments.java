/*
 * Defines a business component for measurement quality assessment. The caller sets its inputs
 * through the setters: the measuring component, a start/end date/time window, interval consumption
 * records, a TOU map id, a unit of measure, the value identifier type, range bounds and several
 * lookup options. The caller then calls retrieveMeasurementQualityAssessments and reads the two
 * result lists. Factory.newInstance returns the implementation that the current session registers
 * for this interface. The getter and setter pairs hold state between calls, so an instance carries
 * the inputs of one retrieval at a time.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CalculationFunctionLookup;
import com.norritec.d1.api.lookup.MeasurementQualityAssessmentMethodLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.data.SourceMeasurementQualityAssessmentDataList;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

@SuppressWarnings("all")
public interface RetrieveMeasurementQualityAssessments extends
		com.norritec.base.api.BusinessComponent {

	// Interface for retrieving and setting input data
	public java.math.BigInteger getBottomRangeValueCondition();

	public void setBottomRangeValueCondition(
			java.math.BigInteger bottomRangeValueCondition);

	public CalculationFunctionLookup getCalculateFunction();

	public void setCalculateFunction(
			CalculationFunctionLookup calculateFunction);

	public com.norritec.base.api.datatypes.DateTime getEndDateTime();

	public void setEndDateTime(com.norritec.base.api.datatypes.DateTime endDateTime);

	/**
	 * Interval consumption records supplied as input for the retrieval.
	 */
	public java.util.List<IntervalConsumptionData> getIntervalConsumptionList();

	public void setIntervalConsumptionList(
			java.util.List<IntervalConsumptionData> intervalConsumptionList);

	/**
	 * Flag that decides whether the measurement at the start date/time itself belongs to the
	 * window.
	 */
	public boolean isStartDateTimeMeasurementIncluded();

	public void setStartDateTimeMeasurementIncluded(boolean startDateTimeMeasurementIncluded);

	public java.math.BigInteger getMeasurementConditionHighRange();

	public void setMeasurementConditionHighRange(
			java.math.BigInteger measurementConditionHighRange);

	public java.math.BigInteger getMeasurementConditionLowRange();

	public void setMeasurementConditionLowRange(
			java.math.BigInteger measurementConditionLowRange);

	public MeasurementQualityAssessmentMethodLookup getMeasurementQualityAssessmentMethod();

	public void setMeasurementQualityAssessmentMethod(
			MeasurementQualityAssessmentMethodLookup measurementQualityAssessmentMethod);

	public java.lang.String getMeasuringComponentId();

	public void setMeasuringComponentId(java.lang.String measuringComponentId);

	public ProcessingModeLookup getProcessingMode();

	public void setProcessingMode(ProcessingModeLookup processingMode);

	public com.norritec.base.api.datatypes.DateTime getStartDateTime();

	public void setStartDateTime(
			com.norritec.base.api.datatypes.DateTime startDateTime);

	/**
	 * The TOU map is passed as an identifier rather than as the loaded entity.
	 */
	public TimeOfUseMapD1_Id getTouMapId();

	public void setTouMapId(TimeOfUseMapD1_Id touMapId);

	public UnitOfMeasureD1 getUom();

	public void setUom(UnitOfMeasureD1 uom);

	public ValueIdentifierTypeLookup getValueIdentifierTypeLookup();

	public void setValueIdentifierTypeLookup(
			ValueIdentifierTypeLookup valueIdentifierTypeLookup);

	public java.math.BigInteger getTopRangeValueCondition();

	public void setTopRangeValueCondition(
			java.math.BigInteger topRangeValueCondition);

	/**
	 * Lookup option that governs whether an assessment is performed.
	 */
	public PerformMeasurementQualityAssessmentLookup getPerformMeasurementQualityAssessment();

	public void setPerformMeasurementQualityAssessment(
			PerformMeasurementQualityAssessmentLookup performMeasurementQualityAssessment);

	// Interfaces for retrieving output data
	public java.util.List<SourceMeasurementQualityAssessmentDataList> getSourceMeasurementQualityAssessmentList();

	/**
	 * Second output: highlight date/time and condition entries.
	 */
	public java.util.List<HighlightDateandConditionData> getHighlightDateTimeDataList();

	/**
	 * Runs the retrieval with the inputs set above; set them before calling it.
	 */
	public void retrieveMeasurementQualityAssessments();

	public static class Factory {
		public static RetrieveMeasurementQualityAssessments newInstance() {
			// Asks the current session for the component registered under this interface and casts
			// it.
			return (RetrieveMeasurementQualityAssessments) SessionHolder
					.getSession().getBusinessComponent(
							RetrieveMeasurementQualityAssessments.class);
		}
	}
}
