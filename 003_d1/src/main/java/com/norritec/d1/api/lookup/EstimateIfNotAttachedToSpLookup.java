/*
 * Declares a three-valued lookup whose values are resolved by code into the shared constants
 * instance when initialize() runs. Callers test a lookup value against each of them through the
 * three is* methods.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EstimateIfNotAttachedToSpLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    /**
     * These fields are null until initialize() assigns them, and the generated class compares
     * against them.
     */
    public EstimateIfNotAttachedToSpLookup DO_NOT_ESTIMATE;
    public EstimateIfNotAttachedToSpLookup ESTIMATE;
    public EstimateIfNotAttachedToSpLookup DO_NOT_ESTIMATE_I_M_D_END;

    /**
     * Call this once before any is* check, because those comparisons read these fields.
     */
    public void initialize(){
      DO_NOT_ESTIMATE = (EstimateIfNotAttachedToSpLookup) LookupHelper.getLookupInstance(EstimateIfNotAttachedToSpLookup.class, "D2DN");
      ESTIMATE = (EstimateIfNotAttachedToSpLookup) LookupHelper.getLookupInstance(EstimateIfNotAttachedToSpLookup.class, "D2ES");
      DO_NOT_ESTIMATE_I_M_D_END = (EstimateIfNotAttachedToSpLookup) LookupHelper.getLookupInstance(EstimateIfNotAttachedToSpLookup.class, "D2DI");
    }
  }
  public boolean isDoNotEstimate();
  public boolean isEstimate();
  public boolean isDoNotEstimateIMDEnd();
}
