/*
 * Exposes eight positional soft parameters of a missing-quantity exception algorithm as typed
 * getters. Each getter reads getSoftParameter at a fixed index from 0 to 7; indexes 0, 1, 4, 5 and
 * 6 are required and call reportRequiredParameter with their name and index when null. Indexes 2,
 * 3 and 7 are optional and may return null. validateParameterTypes calls every getter in index
 * order so all required values are checked in one pass.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class RaiseMissingQuantityExceptionAlgComp_Gen extends AbstractAlgorithmComponent implements RaiseMissingQuantityExceptionAlgComp {
  
  /**
   * Bottom Range Condition
   */
  public final String getBottomRangeConditionInclude() {
    // If reportRequiredParameter returns, the null is still returned to the caller.
    String result = getSoftParameter(0);
    if (result == null) {
      reportRequiredParameter("bottomRangeConditionInclude", 0);
    }
    return result;
  }


  /**
   * Top Range Condition
   */
  public final String getTopRangeConditionInclude() {
    String result = getSoftParameter(1);
    if (result == null) {
      reportRequiredParameter("topRangeConditionInclude", 1);
    }
    return result;
  }


  /**
   * Bottom Range Condition
   */
  public final String getBottomRangeConditionExclude() {
    // Optional: there is no null check, so callers must handle a missing exclusion bound.
    String result = getSoftParameter(2);
    
    return result;
  }


  /**
   * Top Range Condition
   */
  public final String getTopRangeConditionExclude() {
    String result = getSoftParameter(3);
    
    return result;
  }


  /**
   * XPATH to missing check (capture per)  percentage in the VEE rule configuration.
   */
  public final String getThresholdPercentageXpath() {
    String result = getSoftParameter(4);
    if (result == null) {
      reportRequiredParameter("thresholdPercentageXpath", 4);
    }
    return result;
  }


  /**
   * XPATH to Exception Type
   */
  public final String getExceptionTypeXpath() {
    String result = getSoftParameter(5);
    if (result == null) {
      reportRequiredParameter("exceptionTypeXpath", 5);
    }
    return result;
  }


  /**
   * XPATH to Exception Severity
   */
  public final String getExceptionSeverityXpath() {
    String result = getSoftParameter(6);
    if (result == null) {
      reportRequiredParameter("exceptionSeverityXpath", 6);
    }
    return result;
  }


  /**
   * V/V Internally Disconnected condition code
   */
  public final String getConditionCodeforDisconnected() {
    // Optional like the exclusion bounds, so a null is returned as is.
    String result = getSoftParameter(7);
    
    return result;
  }

  
  protected final void validateParameterTypes() {
    getBottomRangeConditionInclude();
    getTopRangeConditionInclude();
    getBottomRangeConditionExclude();
    getTopRangeConditionExclude();
    getThresholdPercentageXpath();
    getExceptionTypeXpath();
    getExceptionSeverityXpath();
    getConditionCodeforDisconnected();
  }
}
