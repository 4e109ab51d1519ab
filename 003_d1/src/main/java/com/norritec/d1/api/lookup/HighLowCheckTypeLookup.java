/*
 * Defines a three-value lookup type whose shared constants are filled in by initialize() from
 * LookupHelper, one per code string, and read by the checks in the abstract _Gen class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface HighLowCheckTypeLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isHigh();
  
  public abstract boolean isLow();
  
  public abstract boolean isBoth();
  
  public static class Constants
  {
    /**
     * All three stay null until initialize() runs on the shared constants instance.
     */
    public HighLowCheckTypeLookup HIGH;
    public HighLowCheckTypeLookup LOW;
    public HighLowCheckTypeLookup BOTH;
    
    public void initialize()
    {
      this.HIGH = ((HighLowCheckTypeLookup)LookupHelper.getLookupInstance(HighLowCheckTypeLookup.class, "D2HI"));
      this.LOW = ((HighLowCheckTypeLookup)LookupHelper.getLookupInstance(HighLowCheckTypeLookup.class, "D2LO"));
      this.BOTH = ((HighLowCheckTypeLookup)LookupHelper.getLookupInstance(HighLowCheckTypeLookup.class, "D2HL"));
    }
  }
}
