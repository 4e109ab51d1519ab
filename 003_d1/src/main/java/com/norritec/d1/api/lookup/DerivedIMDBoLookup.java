/*
 * Declares a yes/no lookup, listing NO before YES, with a holder that initialize fills.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface DerivedIMDBoLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isNo();
  
  public abstract boolean isYes();
  
  public static class Constants
  {
    public DerivedIMDBoLookup NO;
    public DerivedIMDBoLookup YES;
    
    public void initialize()
    {
      // Each field gets the LookupHelper instance for this class and its code; until this runs,
      // both fields are null.
      this.NO = ((DerivedIMDBoLookup)LookupHelper.getLookupInstance(DerivedIMDBoLookup.class, "D1NO"));
      this.YES = ((DerivedIMDBoLookup)LookupHelper.getLookupInstance(DerivedIMDBoLookup.class, "D1YS"));
    }
  }
}
