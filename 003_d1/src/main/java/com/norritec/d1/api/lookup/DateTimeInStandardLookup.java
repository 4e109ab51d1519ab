/*
 * Declares a yes/no lookup with two checks and a holder whose YES and NO fields stay null until
 * initialize fills them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface DateTimeInStandardLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isYes();
  
  public abstract boolean isNo();
  
  public static class Constants
  {
    public DateTimeInStandardLookup YES;
    public DateTimeInStandardLookup NO;
    
    public void initialize()
    {
      // Other yes/no lookups in this package use the same two codes, but they pass a different
      // class, so each lookup type gets its own request.
      this.YES = ((DateTimeInStandardLookup)LookupHelper.getLookupInstance(DateTimeInStandardLookup.class, "D1YS"));
      this.NO = ((DateTimeInStandardLookup)LookupHelper.getLookupInstance(DateTimeInStandardLookup.class, "D1NO"));
    }
  }
}
