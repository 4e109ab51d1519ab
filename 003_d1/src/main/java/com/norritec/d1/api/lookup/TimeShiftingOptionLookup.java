/*
 * Declares a lookup type for choosing between bypassing and using the incoming data shift option;
 * both instances are fetched through LookupHelper into a shared holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface TimeShiftingOptionLookup
  extends Lookup
{
  /**
   * The shared holder's fields are null until initialize is called, and until then both is* checks
   * compare against null.
   */
  public static final Constants constants = new Constants();
  
  public abstract boolean isBypassIncomingDataShiftOption();
  
  public abstract boolean isUseIncomingDataShiftOption();
  
  public static class Constants
  {
    public TimeShiftingOptionLookup BYPASS_INCOMING_DATA_SHIFT_OPTION;
    public TimeShiftingOptionLookup USE_INCOMING_DATA_SHIFT_OPTION;
    
    /**
     * Each code is paired with TimeShiftingOptionLookup.class, and each result is cast to that
     * interface.
     */
    public void initialize()
    {
      BYPASS_INCOMING_DATA_SHIFT_OPTION = ((TimeShiftingOptionLookup)LookupHelper.getLookupInstance(TimeShiftingOptionLookup.class, "D2BI"));
      USE_INCOMING_DATA_SHIFT_OPTION = ((TimeShiftingOptionLookup)LookupHelper.getLookupInstance(TimeShiftingOptionLookup.class, "D2UI"));
    }
  }
}
