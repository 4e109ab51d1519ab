package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EvaluateConditionOfPreviousScalarMeasurementLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    public EvaluateConditionOfPreviousScalarMeasurementLookup YES;

    public void initialize(){
      // YES is the only value with a constant. It uses code D2YS and stays null until this runs.
      YES = (EvaluateConditionOfPreviousScalarMeasurementLookup) LookupHelper.getLookupInstance(EvaluateConditionOfPreviousScalarMeasurementLookup.class, "D2YS");
    }
  }
  public boolean isYes();
}
