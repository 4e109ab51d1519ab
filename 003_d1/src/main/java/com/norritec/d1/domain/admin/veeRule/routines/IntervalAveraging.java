package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.workCalendar.WorkCalendar;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.IncludeScalarDataIntervalizedForAccAvgLookup;
import com.norritec.d1.api.lookup.IncludeUserEditedIntervalsLookup;
import com.norritec.d1.api.lookup.StraightLineScalarMCWithNoProfileFactorLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleVariablesData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.math.BigInteger;
import java.util.List;

/**
* Interval Averaging Routine-
* 
* This routine performs interval averaging.
*/

public interface IntervalAveraging
		extends
		BusinessComponent {

	/**
	 * This sets up Measuring Component.
	 * 
	 * @Input
	*/
	public void setMeasuringComponent(MeasuringComponent measuringComponent);

	/**
	 * This sets up Usage Subscription.
	 * 
	 * @Input
	*/
	public void setUsageSubscription(UsageSubscription usageSubscription);

	/**
	 * This sets up Measurement Data Snapshot Type.
	 * 
	 * @Input
	*/
	public void setMeasurementDataSnapshotType(
			MeasurementDataSnapshotType measurementDataSnapshotType);

	/**
	 * This sets up Work Calendar.
	 * 
	 * @Input
	*/
	public void setWorkCalendar(WorkCalendar workCalendar);

	/**
	 * This sets up Start Date Time.
	 * 
	 * @Input
	*/
	public void setStartDateTime(DateTime startDateTime);

	/**
	 * This sets up whether to Include User-Edited Intervals.
	 * 
	 * @input
	*/
	public void setIncludeUserEditedIntervals(
			IncludeUserEditedIntervalsLookup includeUserEditedIntervals);

	/**
	 * This sets up Straight Line Scalar MC with No Profile Factor.
	 * 
	 * @input
	*/
	public void setStraightLineScalarMCWithNoProfileFactor(
			StraightLineScalarMCWithNoProfileFactorLookup straightLineScalarMCWithNoProfileFactor);

	/**
	 * This sets up whether to Include Scalar Data.
	 * 
	 * @input
	*/
	public void setIncludeScalarData(
			IncludeScalarDataIntervalizedForAccAvgLookup includeScalarData);

	/**
	 * This sets up Estimates Created Condition Value.
	 * 
	 * @input
	*/
	public void setEstimatesCreatedConditionValue(
			String estimatesCreatedConditionValue);

	/**
	 * This sets up Intervals To Average Demand.
	 * 
	 * @input
	*/
	public void setIntervalsToAverage(BigInteger intervalsToAverage);

	/**
	 * this sets up Holiday Scan Range.
	 * 
	 * @Input
	*/
	public void setHolidayScanRange(BigInteger holidayScanRange);

	/**
	 * this sets up Same Day Scan Range.
	 * 
	 * @Input
	*/
	public void setSameDayScanRange(BigInteger sameDayScanRange);

	/**
	 * this sets up Neighboring Day Scan Range.
	 * 
	 * @Input
	*/
	public void setNeighboringDayScanRange(BigInteger neighboringDayScanRange);

	/**
	 * this sets up Sunday Scan Range.
	 * 
	 * @Input
	*/
	public void setSundayScanRange(BigInteger sundayScanRange);

	/**
	 * this sets up Missing Bottom Range.
	 * 
	 * @Input
	*/
	public void setMissingBottomRange(String missingBottomRange);

	/**
	 * this sets up Missing Top Range.
	 * 
	 * @Input
	*/
	public void setMissingTopRange(String missingTopRange);

	/**
	 * this sets up Outage Bottom Range.
	 * 
	 * @Input
	*/
	public void setOutageBottomRange(String outageBottomRange);

	/**
	 * this sets up Outage Top Range.
	 * 
	 * @Input
	*/
	public void setOutageTopRange(String outageTopRange);

	/**
	 * this sets up Regular Bottom Range.
	 * 
	 * @Input
	*/
	public void setRegularBottomRange(String regularBottomRange);

	/**
	 * this sets up Regular Top Range.
	 * 
	 * @Input
	*/
	public void setRegularTopRange(String regularTopRange);

	/**
	 * this sets up ResultsList.
	 * 
	 * @Input
	*/
	public void setResultsList(List<ResultsData> resultsList);
	
	/**
	 * this gets up Mc Time Zone.
	 * 
	 * @output
	*/
	public TimeZone getMcTimeZone();

	/**
	 * this sets up Mc Time Zone.
	 * 
	 * @Input
	*/	
	public void setMcTimeZone(TimeZone mcTimeZone);

	/**
	 * this gets up IntervalConsumptionList.
	 * 
	 * @output
	*/
	public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList();

	/**
	 * This sets up IntervalConsumptionList.
	 * 
	 * @Input
	*/
	public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList);
	
	/**
	 * This sets up veeRuleVariablesDataList.
	 * 
	 * @input
	*/
	public void setVeeRuleVariablesDataList(List<VeeRuleVariablesData> veeRuleVariablesDataList);

	/**
	 * This gets up veeRuleVariablesDataList.
	 * 
	 * @output
	*/
	public List<VeeRuleVariablesData> getVeeRuleVariablesDataList();

	/**
	 * Estimate interval data.
	*/
	public void estimate();

	/**
	 * Initialize null input parameters.
	*/
	public void initializeNullInput();

	/**
	 * Validate required input parameters.
	*/
	public void validateRequiredInput();

	/**
	 * Validate conditional input parameters.
	*/
	public void validateConditionalInput();

	/**
	 * Returns an instance.
	*/
	public static class Factory {
		/**
		 * The routine is stateful: inputs arrive through setters, and results are read back
		 * through getters after estimate runs. The interval consumption list, the MC time zone and
		 * the VEE rule variables list each have both a setter and a getter, so the same field
		 * serves as input and result. The missing, outage and regular bottom and top ranges are
		 * passed as Strings, while the intervals to average and the scan ranges are BigInteger
		 * values. initializeNullInput, validateRequiredInput and validateConditionalInput are
		 * exposed separately from estimate, so a caller can run them on their own.
		 */
		public static IntervalAveraging newInstance() {
			return (IntervalAveraging) SessionHolder
					.getSession().getBusinessComponent(
							IntervalAveraging.class);
		}
	}
}
