/*
 * Declares a yes/no lookup with a holder whose YES and NO fields are set by initialize.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface DeferCalculationLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isYes();
  
  public abstract boolean isNo();
  
  public static class Constants
  {
    public DeferCalculationLookup YES;
    public DeferCalculationLookup NO;
    
    public void initialize()
    {
      // These codes use the D2 prefix, unlike the D1YS and D1NO codes of the other yes/no lookups
      // here.
      this.YES = ((DeferCalculationLookup)LookupHelper.getLookupInstance(DeferCalculationLookup.class, "D2YS"));
      this.NO = ((DeferCalculationLookup)LookupHelper.getLookupInstance(DeferCalculationLookup.class, "D2NO"));
    }
  }
}
