package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class NewIntervalPlacementLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.NewIntervalPlacementLookup> {
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "NEW_INTERVAL_PLACEMENT_FLG    ";
  }
  
  /** 
   * @generated 
   */
  public boolean isBeginning() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.NewIntervalPlacementLookup.constants.BEGINNING);
  }
  
  /** 
   * @generated 
   */
  public boolean isEnd() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.NewIntervalPlacementLookup.constants.END);
  }
}
