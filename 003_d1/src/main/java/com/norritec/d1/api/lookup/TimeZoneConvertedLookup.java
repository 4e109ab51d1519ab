/*
 * Declares a yes/no lookup type recording whether a time-zone conversion was done; NO and YES are
 * set in Constants.initialize.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface TimeZoneConvertedLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isNo();
  
  public abstract boolean isYes();
  
  public static class Constants
  {
    public TimeZoneConvertedLookup NO;
    public TimeZoneConvertedLookup YES;
    
    public void initialize()
    {
      // The same code pair is used by SuppressZeroLookup and TraceOnLookup; the class argument
      // here is TimeZoneConvertedLookup.
      NO = ((TimeZoneConvertedLookup)LookupHelper.getLookupInstance(TimeZoneConvertedLookup.class, "D1NO"));
      YES = ((TimeZoneConvertedLookup)LookupHelper.getLookupInstance(TimeZoneConvertedLookup.class, "D1YS"));
    }
  }
}
