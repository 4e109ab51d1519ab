package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.workCalendar.WorkCalendar;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DayOfWeekLookup;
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
 * Estimates interval usage by averaging usage over a period of days.
 */
public interface IntervalAveraging extends BusinessComponent{
    
    /**
     * Output list as a result of Interval Average routine.
     */
    public void setResultsList(List<ResultsData> resultsList);

    /**
     * Returns the time zone of the measuring component.
     */
    public TimeZone getMcTimeZone();

    /**
     * Sets the time zone of the measuring component.
     */
    public void setMcTimeZone(TimeZone mcTimeZone);
    
    /**
     * Validates required input parameters.
     */
    public void validateRequiredInput();

    /**
     * Validates conditional input parameters.
     */
    public void validateConditionalInput();
    
    /**
     * List of Interval consumption to be evaluated.
     */
    public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList);

    /**
     * Returns the list of interval consumption.
     */
    public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList();

    /**
     * Sets the RegularTopRange Parameter
     */
    public void setRegularTopRange(String regularTopRange);

    /**
     * Set the Regular Bottom Range Parameter
     */
    public void setRegularBottomRange(String regularBottomRange);

    /**
     * Set the Outage Top Range Parameter
     */
    public void setOutageTopRange(String outageTopRange);

    /**
     * Set the Outage Bottom Range Parameter
     */
    public void setOutageBottomRange(String outageBottomRange);

    /**
     * Set the Missing Top Range Parameter
     */
    public void setMissingTopRange(String missingTopRange);

    /**
     * Set the Missing Bottom Range Parameter
     */
    public void setMissingBottomRange(String missingBottomRange);

    /**
     * Set the Week End Day Parameter
     */
    public void setWeekEndDay(DayOfWeekLookup weekEndDay);

    /**
     * Sets the sundayScanRange
     */
    public void setSundayScanRange(BigInteger sundayScanRange);

    /**
     * Sets the neighboringDayScanRange
     */
    public void setNeighboringDayScanRange(BigInteger neighboringDayScanRange);

    /**
     * Sets the Same Day Scan Range.
     */
    public void setSameDayScanRange(BigInteger sameDayScanRange);

    /**
     * Sets the HolidayScanRange
     */
    public void setHolidayScanRange(BigInteger holidayScanRange);

    /**
     * Sets the number of intervals to average.
     */
    public void setIntervalsToAverage(BigInteger intervalsToAverage);

    /**
     * Sets the Estimates Created Condition Value Parameter
     */
    public void setEstimatesCreatedConditionValue(String estimatesCreatedConditionValue);

    /**
     * Sets the Include ScalarData Parameter
     */
    public void setIncludeScalarData(IncludeScalarDataIntervalizedForAccAvgLookup includeScalarData);

    /**
     * Sets the StraightLineScalarMCWithNoProfileFactor Parameter
     */
    public void setStraightLineScalarMCWithNoProfileFactor(StraightLineScalarMCWithNoProfileFactorLookup straightLineScalarMCWithNoProfileFactor);

    /**
     * Sets the Include User Edited Intervals Parameter
     */
    public void setIncludeUserEditedIntervals(IncludeUserEditedIntervalsLookup includeUserEditedIntervals);

    /**
     * Sets the Start Date Time Parameter
     */
    public void setStartDateTime(DateTime startDateTime);

    /**
     * Sets the Work Calendar Parameter
     */
    public void setWorkCalendar(WorkCalendar workCalendar);

    /**
     * Sets the measurement data snapshot type.
     */
    public void setMeasurementDataSnapshotType(MeasurementDataSnapshotType measurementDataSnapshotType);

    /**
     * Sets the usage subscription.
     */
    public void setUsageSubscription(UsageSubscription usageSubscription);

    /**
     * Sets the measuring component for which the interval data is to be estimated.
     */
    public void setMeasuringComponent(MeasuringComponent measuringComponent);

    /**
     * Sets the VEE rule variables.
     */
    public void setVeeRuleVariablesDataList(List<VeeRuleVariablesData> veeRuleVariablesDataList);

    /**
     * Returns the VEE rule variables.
     */
    public List<VeeRuleVariablesData> getVeeRuleVariablesDataList();

    /**
     * Initializes input that was not set.
     */
    public void initializeNullInput();

    /**
     * Calculate estimation for Interval Average routine.
     */
    public void estimate();

    /**
     * Factory for {@link IntervalAveraging}.
     */
    public static class Factory {
        /**
         * Callers get an IntervalAveraging through this factory rather than by constructing one,
         * so the implementation class is whatever the session supplies for this interface.
         */
        public static IntervalAveraging newInstance() {
            // This depends on a current session being available from SessionHolder. The lookup is
            // keyed by the interface class, and the cast narrows the returned business component
            // to IntervalAveraging.
            return (IntervalAveraging) SessionHolder.getSession().getBusinessComponent(IntervalAveraging.class);
        }
    }
}
