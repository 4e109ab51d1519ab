/*
 * Declares a yes/no lookup type; its NO and YES instances are resolved from LookupHelper, keyed by
 * this interface's class, when Constants.initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface SkipMonitorKeyResolutionErrorLookup extends com.norritec.base.api.datatypes.Lookup
{
  	public final static SkipMonitorKeyResolutionErrorLookup.Constants constants = new SkipMonitorKeyResolutionErrorLookup.Constants();

  	public boolean isNo();
  	public boolean isYes();

  public static class Constants
  {
	/**
	 * Public and non-final so that initialize() can assign it after the constants object exists.
	 */
	public SkipMonitorKeyResolutionErrorLookup NO;
    	public SkipMonitorKeyResolutionErrorLookup YES;

    public void initialize() {
    	NO = LookupHelper.getLookupInstance(SkipMonitorKeyResolutionErrorLookup.class, "D1NO");
    	YES = LookupHelper.getLookupInstance(SkipMonitorKeyResolutionErrorLookup.class, "D1YS");
    }
  }
}
