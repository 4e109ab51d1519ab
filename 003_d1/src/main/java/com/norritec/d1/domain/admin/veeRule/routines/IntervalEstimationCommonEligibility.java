package com.norritec.d1.domain.admin.veeRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.EstimateIfNotAttachedToSpLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

/**
 * Interval Estimation Common Eligibility Routine -
 * 
 * Calculates the percentage of intervals missing from the interval consumption list and
 * determines whether the intervals are eligible for estimation.
 * 
 */
public interface IntervalEstimationCommonEligibility extends BusinessComponent {

  /**
   * This sets the VEE Rule.
   * 
   * @Input
   */
  public void setVeeRule(VeeRule veeRule);

  /**
   * This sets the Measuring Component.
   * 
   * @Input
   */
  public void setMeasuringComponent(MeasuringComponent measuringComponent);

  /**
   * This sets the value of Include OutOf Range Bottom.
   * 
   * @Input
   */
  public void setIncludeBottomRange(String includeBottomRange);

  /**
   * This sets the value of Include OutOf Range top.
   * 
   * @Input
   */
  public void setIncludeTopRange(String includeTopRange);

  /**
   * This sets the value of Exclude OutOf Range Bottom.
   * 
   * @Input
   */
  public void setExcludeBottomRange(String excludeBottomRange);

  /**
   * This sets the value of Exclude OutOf Range top.
   * 
   * @Input
   */
  public void setExcludeTopRange(String excludeTopRange);

  /**
   * This sets the Start Date Time.
   * 
   * @Input
   */
  public void setStartDateTime(DateTime startDateTime);

  /**
   * This sets the End Date Time.
   * 
   * @Input
   */
  public void setEndDateTime(DateTime endDateTime);

  /**
   * This sets the SPI.
   * 
   * @Input
   */
  public void setSpi(TimeInterval spi);

  /**
   * This sets the Estimate If Not Attached To Sp.
   * 
   * @Input
   */
  public void setEstimateIfNotAttachedToSpLookup(
      EstimateIfNotAttachedToSpLookup estimateIfNotAttachedToSpLookup);

  /**
   * This sets the Maximum Missing Intervals (%).
   * 
   * @Input
   */
  public void setMaximumMissingIntervals(BigDecimal maximumMissingIntervals);

  /**
   * This sets the interval consumption list.
   * 
   * @Input
   */
  public void setIntervalConsumptionList(
      List<ConsumptionAmountAndConditionData> intervalConsumptionList);

  /**
   * This sets the Exception Type.
   * 
   * @Input
   */
  public void setExceptionType(ExceptionType exceptionType);

  /**
   * This sets the Exception Severity.
   * 
   * @Input
   */
  public void setExceptionSeverity(ExceptionSeverityLookup exceptionSeverity);

  /**
   * This sets the Exception List with data for VEE result.
   * 
   * @Input
   */
  public void setVeeExceptionDataList(List<VeeRuleExceptionData> veeExceptionDataList);

  /**
   * gets the interval consumption result list that is returned by the routine.
   * 
   * @output
   */
  public List<ResultsData> getResultsList();

  /**
   * gets the percentage missing that is returned by the routine.
   * 
   * @output
   */
  public BigDecimal getPercentageMissing();

  /**
   * gets the boolean for eligibility that is returned by the routine.
   * 
   * @output
   */
  public Boolean getIsEligibleForEstimation();

  /**
   * gets the boolean for exception that is returned by the routine.
   * 
   * @output
   */
  public Boolean getIsExceptionCreated();

  /**
   * gets the exception data list that is returned by the routine.
   * 
   * @output
   */
  public List<VeeRuleExceptionData> getVeeExceptionDataList();

  /**
   * Calculates the percentage of intervals missing and determine eligibility for estimation.
   */
  public void intervalEstimationEligibility();

  /**
   * Returns an instance.
   */
  public static class Factory {
    /**
     * The routine is stateful: inputs are set first, then intervalEstimationEligibility is called,
     * and after that the results list, percentage missing, eligibility and exception flags are
     * read. Maximum Missing Intervals and the percentage missing use com.ibm.icu.math.BigDecimal,
     * not java.math.BigDecimal, so callers must convert between the two. For example, 12 missing
     * out of 96 intervals gives a percentage missing of 12.5. The eligibility and exception
     * results are boxed Booleans. The exception data list has both a setter and a getter, so the
     * caller's list is supplied and then read back.
     */
    public static IntervalEstimationCommonEligibility newInstance() {
      return (IntervalEstimationCommonEligibility) SessionHolder
          .getSession().getBusinessComponent(IntervalEstimationCommonEligibility.class);
    }
  }
}
