/*
 * Declares a yes/no lookup type whose two instances are set in a shared holder when
 * Constants.initialize runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface TraceOnLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isNo();
  
  public abstract boolean isYes();
  
  public static class Constants
  {
    public TraceOnLookup NO;
    public TraceOnLookup YES;
    
    public void initialize()
    {
      // The codes match those in SuppressZeroLookup and TimeZoneConvertedLookup; the class
      // argument TraceOnLookup.class is what differs.
      NO = ((TraceOnLookup)LookupHelper.getLookupInstance(TraceOnLookup.class, "D1NO"));
      YES = ((TraceOnLookup)LookupHelper.getLookupInstance(TraceOnLookup.class, "D1YS"));
    }
  }
}
