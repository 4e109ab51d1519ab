package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class MissingDataLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.MissingDataLookup> {
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "MC_SET_MISSING_DATA_FLG       ";
  }
  
  /** 
   * @generated 
   */
  public boolean isNoMissingData() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MissingDataLookup.constants.NO_MISSING_DATA);
  }
  
  /** 
   * @generated 
   */
  public boolean isYesMissingData() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MissingDataLookup.constants.YES_MISSING_DATA);
  }
}
