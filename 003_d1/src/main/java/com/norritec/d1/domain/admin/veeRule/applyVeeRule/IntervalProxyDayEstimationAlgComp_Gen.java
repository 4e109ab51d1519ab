package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Soft parameters are read by position 0 to 4. Positions 0 and 1 are required; positions 2 to 4
 * are optional.
 */
public abstract class IntervalProxyDayEstimationAlgComp_Gen extends AbstractAlgorithmComponent implements IntervalProxyDayEstimationAlgComp {

  /**
   * Returns the value of the required soft parameter "Eligible Bottom Range Condition for IMD"
   */
  public final String getEligibleBottomRangeConditionForIMD() {
    String result = getSoftParameter(0);
    // A missing required value is reported under its parameter name and position. The value is
    // then returned as it was read.
    if(result == null) {reportRequiredParameter("eligibleBottomRangeConditionForIMD",0);}
    return result;
  }

  /**
   * Returns the value of the required soft parameter "Eligible Top Range Condition for IMD"
   */
  public final String getEligibleTopRangeConditionForIMD() {
    String result = getSoftParameter(1);
    if(result == null) {reportRequiredParameter("eligibleTopRangeConditionForIMD",1);}
    return result;
  }

  /**
   * Returns the value of the optional soft parameter "Exclusion Bottom Range Condition for IMD"
   */
  public final String getExclusionBottomRangeConditionForIMD() {
    // This is optional, so there is no check here. Callers must handle a null value.
    String result = getSoftParameter(2);
    return result;
  }

  /**
   * Returns the value of the optional soft parameter "Exclusion Top Range Condition for IMD"
   */
  public final String getExclusionTopRangeConditionForIMD() {
    String result = getSoftParameter(3);
    return result;
  }

  /**
   * Returns the value of the optional soft parameter "Factor Temperature Profile"
   */
  public final String getFactorTemperatureProfile() {
    String result = getSoftParameter(4);
    return result;
  }

  /**
   * Validates the type of the soft parameters passed to the Business Component
   */
  protected final void validateParameterTypes() {
    // Validate type for required parameter eligibleBottomRangeConditionForIMD
    getEligibleBottomRangeConditionForIMD();
    // Validate type for required parameter eligibleTopRangeConditionForIMD
    getEligibleTopRangeConditionForIMD();
    // Validate type for not-required parameter exclusionBottomRangeConditionForIMD
    getExclusionBottomRangeConditionForIMD();
    // Validate type for not-required parameter exclusionTopRangeConditionForIMD
    getExclusionTopRangeConditionForIMD();
    // Validate type for not-required parameter factorTemperatureProfile
    getFactorTemperatureProfile();
  }
}
