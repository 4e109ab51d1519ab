package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EnsureBusinessHoursLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    public EnsureBusinessHoursLookup YES;
    public EnsureBusinessHoursLookup NO;

    public void initialize(){
      // Unlike the other lookups here, these codes are a single letter padded with spaces to four
      // characters.
      YES = (EnsureBusinessHoursLookup) LookupHelper.getLookupInstance(EnsureBusinessHoursLookup.class, "Y   ");
      NO = (EnsureBusinessHoursLookup) LookupHelper.getLookupInstance(EnsureBusinessHoursLookup.class, "N   ");
    }
  }
  public boolean isYes();
  public boolean isNo();
}
