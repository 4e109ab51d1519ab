/*
 * Implements isSpEquipment() and isMeterEquipment() by comparing the held value with the matching
 * EquipmentModeLookup constant using equals. Initialization must therefore come before either
 * check.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class EquipmentModeLookup_Gen extends AbstractComponentLookup<EquipmentModeLookup> {
  public java.lang.String fieldName() { return "D1_EQUIPMENT_MODE_FLG         "; }
  public boolean isSpEquipment() {
    return getLookup().equals(EquipmentModeLookup.constants.SP_EQUIPMENT);
  }
  public boolean isMeterEquipment() {
    return getLookup().equals(EquipmentModeLookup.constants.METER_EQUIPMENT);
  }
}
