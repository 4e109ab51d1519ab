package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Option for Selection
 * 
 * <p>
 * Lookup to store and display values of SELECT_BO_OPTION_FLG.
 * 
 */
public class SelectBOOptionLookup_Gen extends AbstractComponentLookup<SelectBOOptionLookup> {
  /**
   * Returns the field that this lookup represents.
   */
  public String fieldName() {
    // SELECT_BO_OPTION_FLG is 20 characters, padded with 10 spaces to 30. The spaces belong to the
    // value.
    return "SELECT_BO_OPTION_FLG          ";
  }

  /**
   * Check if field is equal to value SELECT_ALL_BOS_FOR_M_O.
   */
  public boolean isSelectAllBosForMO() {
    // The two checks are independent equality tests, so a value can satisfy neither.
    return this.getLookup().equals(SelectBOOptionLookup.constants.SELECT_ALL_BOS_FOR_M_O);
  }

  /**
   * Check if field is equal to value SELECT_ALL_BOS.
   */
  public boolean isSelectAllBos() {
    return this.getLookup().equals(SelectBOOptionLookup.constants.SELECT_ALL_BOS);
  }
}
