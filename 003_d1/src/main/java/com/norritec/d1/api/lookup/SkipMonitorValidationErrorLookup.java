/*
 * Declares a yes/no lookup type whose NO and YES instances live in a shared Constants object,
 * filled by initialize() from LookupHelper using this interface's class and a value code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface SkipMonitorValidationErrorLookup extends com.norritec.base.api.datatypes.Lookup
{
  	public final static SkipMonitorValidationErrorLookup.Constants constants = new SkipMonitorValidationErrorLookup.Constants();

  	public boolean isNo();
  	public boolean isYes();

  public static class Constants
  {
	public SkipMonitorValidationErrorLookup NO;
    	public SkipMonitorValidationErrorLookup YES;

    public void initialize() {
    	NO = LookupHelper.getLookupInstance(SkipMonitorValidationErrorLookup.class, "D1NO");
    	YES = LookupHelper.getLookupInstance(SkipMonitorValidationErrorLookup.class, "D1YS");
    }
  }
}
