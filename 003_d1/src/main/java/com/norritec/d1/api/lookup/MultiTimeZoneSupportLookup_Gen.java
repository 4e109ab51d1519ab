package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class MultiTimeZoneSupportLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup> {
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "MULTI_TIME_ZONE_SUPPORT_FLG   ";
  }
  
  /** 
   * @generated 
   */
  public boolean isYes() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup.constants.YES);
  }
  
  /** 
   * @generated 
   */
  public boolean isNo() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup.constants.NO);
  }
}
