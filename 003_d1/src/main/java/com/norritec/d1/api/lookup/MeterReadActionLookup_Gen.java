package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class MeterReadActionLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.MeterReadActionLookup> {
  
  /** 
   * @generated 
   */
  private static final int FIELD_SIZE = 30;
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "MR_ACTION_FLG                 ";
  }
  
  /** 
   * @generated 
   */
  public int getFieldSize() {
    return FIELD_SIZE;
  }
  
  /** 
   * @generated 
   */
  public boolean isNewReading() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MeterReadActionLookup.constants.NEW_READING);
  }
  
  /** 
   * @generated 
   */
  public boolean isCreateOverride() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MeterReadActionLookup.constants.CREATE_OVERRIDE);
  }
}
