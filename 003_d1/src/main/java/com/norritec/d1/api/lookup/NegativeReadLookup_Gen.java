package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class NegativeReadLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.NegativeReadLookup> {
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "NEGATIVE_READ_FLG             ";
  }
  
  /** 
   * @generated 
   */
  public boolean isDoNotAllow() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.NegativeReadLookup.constants.DO_NOT_ALLOW);
  }
  
  /** 
   * @generated 
   */
  public boolean isAllow() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.NegativeReadLookup.constants.ALLOW);
  }
}
