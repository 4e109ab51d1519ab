/*
 * Declares a lookup type with a single named value, NO_SCHEDULED_READ, resolved through
 * LookupHelper when Constants.initialize() runs and null before that.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface SkipReasonD2Lookup extends com.norritec.base.api.datatypes.Lookup
{
  	public final static SkipReasonD2Lookup.Constants constants = new SkipReasonD2Lookup.Constants();

  	public boolean isNoScheduledRead();

  public static class Constants
  {
  	public SkipReasonD2Lookup NO_SCHEDULED_READ;

    public void initialize() {
    	NO_SCHEDULED_READ = LookupHelper.getLookupInstance(SkipReasonD2Lookup.class, "D2NS");
    }
  }
}
