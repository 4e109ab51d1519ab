/*
 * Declares a yes/no lookup type whose NO and YES instances are held in the shared constants object
 * and are set from LookupHelper when initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface SkipZeroConsumptionCheckLookup extends com.norritec.base.api.datatypes.Lookup
{
  	public final static SkipZeroConsumptionCheckLookup.Constants constants = new SkipZeroConsumptionCheckLookup.Constants();

  	public boolean isNo();
  	public boolean isYes();

  public static class Constants
  {
	/**
	 * Null until initialize() has been called.
	 */
	public SkipZeroConsumptionCheckLookup NO;
    	public SkipZeroConsumptionCheckLookup YES;

    public void initialize() {
    	NO = LookupHelper.getLookupInstance(SkipZeroConsumptionCheckLookup.class, "D2NO");
    	YES = LookupHelper.getLookupInstance(SkipZeroConsumptionCheckLookup.class, "D2YS");
    }
  }
}
