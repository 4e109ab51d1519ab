/*
 * Checks a device-required lookup value against DeviceRequiredLookup.constants NO or YES with
 * equals. fieldName() returns a name space-padded to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DeviceRequiredLookup_Gen extends AbstractComponentLookup<DeviceRequiredLookup> {
  public java.lang.String fieldName() { return "DEVICE_REQD_FLG               "; }
  public boolean isNo() {
    return getLookup().equals(DeviceRequiredLookup.constants.NO);
  }
  public boolean isYes() {
    return getLookup().equals(DeviceRequiredLookup.constants.YES);
  }
}
