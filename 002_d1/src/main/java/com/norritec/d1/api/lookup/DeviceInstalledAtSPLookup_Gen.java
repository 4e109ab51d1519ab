/*
 * Answers isNo() and isYes() by comparing getLookup() with DeviceInstalledAtSPLookup.constants.
 * Both checks need that holder initialized first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DeviceInstalledAtSPLookup_Gen extends AbstractComponentLookup<DeviceInstalledAtSPLookup> {
  public java.lang.String fieldName() { return "DEVICE_INSTALLED_AT_SP_FLG    "; }
  public boolean isNo() {
    return getLookup().equals(DeviceInstalledAtSPLookup.constants.NO);
  }
  public boolean isYes() {
    return getLookup().equals(DeviceInstalledAtSPLookup.constants.YES);
  }
}
