/*
 * Declares a single-value lookup type whose shared constants object supplies the instance that
 * isShouldShowAllDeviceEventTypes() is compared against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface ShowAllDeviceEventTypesLookup extends com.norritec.base.api.datatypes.Lookup
{
	public final static ShowAllDeviceEventTypesLookup.Constants constants = new ShowAllDeviceEventTypesLookup.Constants();

  	public boolean isShouldShowAllDeviceEventTypes();

  public static class Constants
  {
    public ShowAllDeviceEventTypesLookup SHOULD_SHOW_ALL_DEVICE_EVENT_TYPES;

    /**
     * Must run before the constant is used; until then SHOULD_SHOW_ALL_DEVICE_EVENT_TYPES is null.
     */
    public void initialize() {
    SHOULD_SHOW_ALL_DEVICE_EVENT_TYPES = LookupHelper.getLookupInstance(ShowAllDeviceEventTypesLookup.class, "D1YE");
    }
  }
}
