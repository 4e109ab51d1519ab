package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EndDateTimeDerivedLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    public EndDateTimeDerivedLookup NO;
    public EndDateTimeDerivedLookup YES;

    /**
     * The cast is checked at run time and throws ClassCastException if the returned instance does
     * not implement this interface.
     */
    public void initialize(){
      NO = (EndDateTimeDerivedLookup) LookupHelper.getLookupInstance(EndDateTimeDerivedLookup.class, "D1NO");
      YES = (EndDateTimeDerivedLookup) LookupHelper.getLookupInstance(EndDateTimeDerivedLookup.class, "D1YS");
    }
  }
  public boolean isNo();
  public boolean isYes();
}
