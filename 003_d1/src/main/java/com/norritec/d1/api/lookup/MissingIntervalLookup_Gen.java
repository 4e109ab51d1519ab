package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class MissingIntervalLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.MissingIntervalLookup> {
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "MISS_INTV_FLG                 ";
  }
  
  /** 
   * @generated 
   */
  public boolean isMissing() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MissingIntervalLookup.constants.MISSING);
  }
}
