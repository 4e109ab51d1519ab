/*
 * Holds the NO and YES values of the device-required lookup, filled from LookupHelper by
 * Constants.initialize(). Both fields are null before that call, and isNo() and isYes() are
 * checked against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceRequiredLookup extends Lookup {
  static public Constants constants = new Constants();
  static public class Constants {
    public DeviceRequiredLookup NO;
    public DeviceRequiredLookup YES;
    public void initialize() {
      NO = (DeviceRequiredLookup) LookupHelper.getLookupInstance(DeviceRequiredLookup.class, "F1NO");
      YES = (DeviceRequiredLookup) LookupHelper.getLookupInstance(DeviceRequiredLookup.class, "F1YE");
    }
  }
  public boolean isNo();
  public boolean isYes();
}
