/*
 * Declares a lookup type with a single named value, YES, whose instance is resolved through
 * LookupHelper when Constants.initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface ShowSPWithManualDeviceOnlyLookup extends com.norritec.base.api.datatypes.Lookup
{
	public final static ShowSPWithManualDeviceOnlyLookup.Constants constants = new ShowSPWithManualDeviceOnlyLookup.Constants();

  	public boolean isYes();

  public static class Constants
  {
    /**
     * Stays null until initialize() is called.
     */
    public ShowSPWithManualDeviceOnlyLookup YES;

    public void initialize() {
    YES = LookupHelper.getLookupInstance(ShowSPWithManualDeviceOnlyLookup.class, "D1YE");
    }
  }
}
