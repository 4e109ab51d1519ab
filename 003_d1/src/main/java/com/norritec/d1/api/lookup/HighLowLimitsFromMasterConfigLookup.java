/*
 * Defines a two-value lookup type. constants.initialize() fills both shared fields by asking
 * LookupHelper for the instance registered under each code string, and the fields are null before
 * then.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface HighLowLimitsFromMasterConfigLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isYes();
  
  public abstract boolean isNo();
  
  public static class Constants
  {
    public HighLowLimitsFromMasterConfigLookup YES;
    public HighLowLimitsFromMasterConfigLookup NO;
    
    public void initialize()
    {
      // Each result is cast to this interface, so a returned instance of another type throws
      // ClassCastException.
      this.YES = ((HighLowLimitsFromMasterConfigLookup)LookupHelper.getLookupInstance(HighLowLimitsFromMasterConfigLookup.class, "D2YS"));
      this.NO = ((HighLowLimitsFromMasterConfigLookup)LookupHelper.getLookupInstance(HighLowLimitsFromMasterConfigLookup.class, "D2NO"));
    }
  }
}
