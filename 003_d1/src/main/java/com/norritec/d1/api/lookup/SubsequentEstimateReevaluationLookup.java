package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Identifies whether the interval data is being pre reevaluated.
 */
public interface SubsequentEstimateReevaluationLookup extends Lookup {
  /**
   * One shared instance; NO and YES stay null until initialize() runs.
   */
  public Constants constants = new Constants();

  /**
   * Checks if is no.
   *
   * @return is checked
   */
  public boolean isNo();
  
  /**
   * Checks if is yes.
   *
   * @return is checked
   */
  public boolean isYes();

  /**
   * This class contains the lookup constants defined in the lookup SubsequentEstimateReevaluation.
   */
  public static class Constants {
    public SubsequentEstimateReevaluationLookup NO;

    public SubsequentEstimateReevaluationLookup YES;

    /**
     * Initialize.
     */
    public void initialize() {
      // Codes are per lookup: this one uses "D1NO" and "D1YS", while
      // StraightLineScalarMCWithNoProfileFactorLookup uses "D2NO" and "D2YS".
      NO = (SubsequentEstimateReevaluationLookup) LookupHelper.getLookupInstance(SubsequentEstimateReevaluationLookup.class, "D1NO");

      YES = (SubsequentEstimateReevaluationLookup) LookupHelper.getLookupInstance(SubsequentEstimateReevaluationLookup.class, "D1YS");
    }
  }
}
