package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class MoreRowsAvailableFlagLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.MoreRowsAvailableFlagLookup> {
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "D1_MORE_ROWS_AVAILABLE_FLG    ";
  }
  
  /** 
   * @generated 
   */
  public boolean isNo() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MoreRowsAvailableFlagLookup.constants.NO);
  }
  
  /** 
   * @generated 
   */
  public boolean isYes() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MoreRowsAvailableFlagLookup.constants.YES);
  }
}
