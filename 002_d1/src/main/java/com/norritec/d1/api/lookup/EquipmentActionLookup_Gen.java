/*
 * Answers isAttach() and isDetach() by comparing getLookup() with EquipmentActionLookup.constants
 * ATTACH and DETACH using equals. Neither check can match until those constants are initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class EquipmentActionLookup_Gen extends AbstractComponentLookup<EquipmentActionLookup> {
  public java.lang.String fieldName() { return "D1_EQPMNT_ACTION_FLG          "; }
  public boolean isAttach() {
    return getLookup().equals(EquipmentActionLookup.constants.ATTACH);
  }
  public boolean isDetach() {
    return getLookup().equals(EquipmentActionLookup.constants.DETACH);
  }
}
