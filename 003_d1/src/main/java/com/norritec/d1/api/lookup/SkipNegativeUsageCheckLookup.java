/*
 * Declares a yes/no lookup type with NO and YES held in the shared constants object; both are
 * assigned from LookupHelper only when initialize() runs, and until then they are null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface SkipNegativeUsageCheckLookup extends com.norritec.base.api.datatypes.Lookup
{
  	public final static SkipNegativeUsageCheckLookup.Constants constants = new SkipNegativeUsageCheckLookup.Constants();

  	public boolean isNo();
  	public boolean isYes();

  public static class Constants
  {
	public SkipNegativeUsageCheckLookup NO;
    	public SkipNegativeUsageCheckLookup YES;

    public void initialize() {
    	NO = LookupHelper.getLookupInstance(SkipNegativeUsageCheckLookup.class, "D2NO");
    	YES = LookupHelper.getLookupInstance(SkipNegativeUsageCheckLookup.class, "D2YS");
    }
  }
}
