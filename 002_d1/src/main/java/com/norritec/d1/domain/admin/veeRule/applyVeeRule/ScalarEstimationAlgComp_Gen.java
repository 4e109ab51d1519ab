/*
 * Exposes eight required soft parameters of a scalar estimation algorithm as typed getters, paired
 * as bottom and top condition bounds for the system estimated, regular, no read and missing
 * categories. Each getter reads getSoftParameter at a fixed index from 0 to 7, bottom bounds at
 * even indexes and top bounds at odd ones. When a value is null, the getter passes the parameter
 * name and index to reportRequiredParameter. validateParameterTypes calls all eight getters in
 * index order.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ScalarEstimationAlgComp_Gen extends AbstractAlgorithmComponent implements ScalarEstimationAlgComp {
  
  /**
   * Condition For System Estimated
   */
  public final String getSystemEstimatedBottomRangeCondition() {
    // Values are returned as raw strings, so any numeric conversion of the bounds is left to the
    // caller.
    String result = getSoftParameter(0);
    if (result == null) {
      reportRequiredParameter("systemEstimatedBottomRangeCondition", 0);
    }
    return result;
  }


  /**
   * Condition For System Estimated
   */
  public final String getSystemEstimatedTopRangeCondition() {
    String result = getSoftParameter(1);
    if (result == null) {
      reportRequiredParameter("systemEstimatedTopRangeCondition", 1);
    }
    return result;
  }


  /**
   * Condition For Regular
   */
  public final String getRegularBottomRangeCondition() {
    String result = getSoftParameter(2);
    if (result == null) {
      reportRequiredParameter("regularBottomRangeCondition", 2);
    }
    return result;
  }


  /**
   * Condition For Regular
   */
  public final String getRegularTopRangeCondition() {
    String result = getSoftParameter(3);
    if (result == null) {
      reportRequiredParameter("regularTopRangeCondition", 3);
    }
    return result;
  }


  /**
   * Condition For No Read
   */
  public final String getNoReadBottomRangeCondition() {
    String result = getSoftParameter(4);
    if (result == null) {
      reportRequiredParameter("noReadBottomRangeCondition", 4);
    }
    return result;
  }


  /**
   * Condition For No Read
   */
  public final String getNoReadTopRangeCondition() {
    String result = getSoftParameter(5);
    if (result == null) {
      reportRequiredParameter("noReadTopRangeCondition", 5);
    }
    return result;
  }


  /**
   * Condition For Missing
   */
  public final String getMissingBottomRangeCondition() {
    String result = getSoftParameter(6);
    if (result == null) {
      reportRequiredParameter("missingBottomRangeCondition", 6);
    }
    return result;
  }


  /**
   * Condition For Missing
   */
  public final String getMissingTopRangeCondition() {
    String result = getSoftParameter(7);
    if (result == null) {
      reportRequiredParameter("missingTopRangeCondition", 7);
    }
    return result;
  }

  
  /**
   * Each getter is called once, so a missing value at any of the eight indexes is reported when
   * validation runs.
   */
  protected final void validateParameterTypes() {
    getSystemEstimatedBottomRangeCondition();
    getSystemEstimatedTopRangeCondition();
    getRegularBottomRangeCondition();
    getRegularTopRangeCondition();
    getNoReadBottomRangeCondition();
    getNoReadTopRangeCondition();
    getMissingBottomRangeCondition();
    getMissingTopRangeCondition();
  }
}
