package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EnableExtendedReconciliationLookup.
 */
public class EnableExtendedReconciliationLookup_Gen extends AbstractComponentLookup<EnableExtendedReconciliationLookup> {

  @Override
  public String fieldName() {
    // The 28-character name plus two trailing spaces gives the 30-character width.
    return "ENABLE_EXTENDED_RECONCIL_FLG  ";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isYes(){
    // The constant is null until initialize() runs.
    return getLookup().equals(EnableExtendedReconciliationLookup.constants.YES);
  }
}
