package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This is a generated class, do NOT change this class. Modifications to this class will be lost when this class is re-generated from the data dictionary.
 */
public abstract class IntervalProfileAlgComp_Gen extends AbstractAlgorithmComponent implements IntervalProfileAlgComp {

  /**
   * Get the value of the required Missing Bottom Range Condition parameter.
   * 
   * @return java.lang.String
   */
  public final java.lang.String getMissingBottomRangeCondition() {
    // Positions 0 and 1 are required parameters. A null value is passed to reportRequiredParameter
    // with its name and position.
    String result = getSoftParameter(0);

    if (result == null) {
      reportRequiredParameter("missingBottomRangeCondition", 0);
    }

    return result;
  }

  /**
   * Get the value of the required Missing Top Range Condition parameter.
   * 
   * @return java.lang.String
   */
  public final java.lang.String getMissingTopRangeCondition() {
    String result = getSoftParameter(1);

    if (result == null) {
      reportRequiredParameter("missingTopRangeCondition", 1);
    }

    return result;
  }

  /**
   * Get the value of the Outage Bottom Range Condition parameter.
   * 
   * @return java.lang.String
   */
  public final java.lang.String getOutageBottomRangeCondition() {
    // The outage range parameters at positions 2 and 3 are optional. A null value is returned
    // without any report.
    String result = getSoftParameter(2);

    return result;
  }

  /**
   * Get the value of the Outage Top Range Condition parameter.
   * 
   * @return java.lang.String
   */
  public final java.lang.String getOutageTopRangeCondition() {
    String result = getSoftParameter(3);

    return result;
  }

  /**
   * Verify the datatypes of the local parameters.
   */
  protected final void validateParameterTypes() {
    // Calling every getter means any required parameter that is missing gets reported.
    getMissingBottomRangeCondition();
    getMissingTopRangeCondition();
    getOutageBottomRangeCondition();
    getOutageTopRangeCondition();
  }

}
