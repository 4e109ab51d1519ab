/*
 * Answers isEquipment(), isItem() and isMeter() by comparing getLookup() with the matching
 * DeviceVerificationTypeLookup constant. At most one check is true for a value while the three
 * constants are distinct.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DeviceVerificationTypeLookup_Gen extends AbstractComponentLookup<DeviceVerificationTypeLookup> {
  public java.lang.String fieldName() { return "DVC_VERI_TYPE                 "; }
  public boolean isEquipment() {
    return getLookup().equals(DeviceVerificationTypeLookup.constants.EQUIPMENT);
  }
  public boolean isItem() {
    return getLookup().equals(DeviceVerificationTypeLookup.constants.ITEM);
  }
  public boolean isMeter() {
    return getLookup().equals(DeviceVerificationTypeLookup.constants.METER);
  }
}
