package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ErrorEncounteredLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    public ErrorEncounteredLookup NO;
    public ErrorEncounteredLookup YES;

    /**
     * NO and YES stay null until this runs, so comparisons made before then find no match.
     */
    public void initialize(){
      NO = (ErrorEncounteredLookup) LookupHelper.getLookupInstance(ErrorEncounteredLookup.class, "D1NO");
      YES = (ErrorEncounteredLookup) LookupHelper.getLookupInstance(ErrorEncounteredLookup.class, "D1YS");
    }
  }
  public boolean isNo();
  public boolean isYes();
}
