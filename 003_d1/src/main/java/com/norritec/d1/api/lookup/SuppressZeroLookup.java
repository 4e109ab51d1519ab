/*
 * Defines a yes/no lookup type whose two shared instances are fetched by LookupHelper when
 * Constants.initialize is called.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface SuppressZeroLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isNo();
  
  public abstract boolean isYes();
  
  public static class Constants
  {
    public SuppressZeroLookup NO;
    public SuppressZeroLookup YES;
    
    public void initialize()
    {
      // The same two codes also appear in TimeZoneConvertedLookup and TraceOnLookup; here the
      // class argument is SuppressZeroLookup.
      NO = ((SuppressZeroLookup)LookupHelper.getLookupInstance(SuppressZeroLookup.class, "D1NO"));
      YES = ((SuppressZeroLookup)LookupHelper.getLookupInstance(SuppressZeroLookup.class, "D1YS"));
    }
  }
}
