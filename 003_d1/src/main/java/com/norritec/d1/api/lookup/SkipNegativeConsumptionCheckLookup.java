/*
 * Declares a yes/no lookup type; initialize() fills the shared NO and YES fields from
 * LookupHelper, and it must have run before anything compares against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface SkipNegativeConsumptionCheckLookup extends com.norritec.base.api.datatypes.Lookup
{
  	public final static SkipNegativeConsumptionCheckLookup.Constants constants = new SkipNegativeConsumptionCheckLookup.Constants();

  	public boolean isNo();
  	public boolean isYes();

  public static class Constants
  {
	/**
	 * Stays null until initialize() is called.
	 */
	public SkipNegativeConsumptionCheckLookup NO;
    	public SkipNegativeConsumptionCheckLookup YES;

    public void initialize() {
    	NO = LookupHelper.getLookupInstance(SkipNegativeConsumptionCheckLookup.class, "D2NO");
    	YES = LookupHelper.getLookupInstance(SkipNegativeConsumptionCheckLookup.class, "D2YS");
    }
  }
}
