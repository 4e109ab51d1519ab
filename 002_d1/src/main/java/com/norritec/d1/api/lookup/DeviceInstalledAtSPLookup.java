/*
 * Holds the NO and YES values for whether a device is installed at an SP, fetched by LookupHelper
 * when Constants.initialize() runs. Both fields stay null until then.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceInstalledAtSPLookup extends Lookup {
  static public Constants constants = new Constants();
  static public class Constants {
    public DeviceInstalledAtSPLookup NO;
    public DeviceInstalledAtSPLookup YES;
    public void initialize() {
      // The trailing space is part of each code passed to LookupHelper.
      NO = (DeviceInstalledAtSPLookup) LookupHelper.getLookupInstance(DeviceInstalledAtSPLookup.class, "D1N ");
      YES = (DeviceInstalledAtSPLookup) LookupHelper.getLookupInstance(DeviceInstalledAtSPLookup.class, "D1Y ");
    }
  }
  public boolean isNo();
  public boolean isYes();
}
