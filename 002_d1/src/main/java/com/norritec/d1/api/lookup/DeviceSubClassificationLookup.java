/*
 * Defines a device sub-classification lookup with a single value, DEVICE, fetched by LookupHelper
 * in Constants.initialize(). isDevice() is the only check, and DEVICE is null until that call.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceSubClassificationLookup extends Lookup {
  static public Constants constants = new Constants();
  static public class Constants {
    public DeviceSubClassificationLookup DEVICE;
    public void initialize() {
      DEVICE = (DeviceSubClassificationLookup) LookupHelper.getLookupInstance(DeviceSubClassificationLookup.class,
          "D1DV");
    }
  }
  public boolean isDevice();
}
