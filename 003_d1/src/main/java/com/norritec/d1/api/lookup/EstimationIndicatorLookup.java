package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/*
 *Lookup 
 */
public interface EstimationIndicatorLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    public EstimationIndicatorLookup ESTIMATED;
    public EstimationIndicatorLookup NOT_ESTIMATED;

    public void initialize(){
      ESTIMATED = (EstimationIndicatorLookup) LookupHelper.getLookupInstance(EstimationIndicatorLookup.class, "D2ES");
      NOT_ESTIMATED = (EstimationIndicatorLookup) LookupHelper.getLookupInstance(EstimationIndicatorLookup.class, "D2NE");
    }
  }
  /**
   * isNotEstimated() matches only code D2NE, so it is not the negation of isEstimated(). An unset
   * or other code fails both.
   */
  public boolean isEstimated();
  public boolean isNotEstimated();
}
