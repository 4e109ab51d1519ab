/*
 * Reports whether the held value equals DeviceSubClassificationLookup.constants.DEVICE. Any other
 * value makes isDevice() false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DeviceSubClassificationLookup_Gen extends AbstractComponentLookup<DeviceSubClassificationLookup> {
  public java.lang.String fieldName() { return "DVC_SUB_CLASS_FLG             "; }
  public boolean isDevice() {
    return getLookup().equals(DeviceSubClassificationLookup.constants.DEVICE);
  }
}
