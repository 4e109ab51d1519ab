package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class MultipleConditionResolutionModeLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup> {
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "D1_MULT_COND_RES_MODE_FLG     ";
  }
  
  /** 
   * @generated 
   */
  public boolean isAssignDefault() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup.constants.ASSIGN_DEFAULT);
  }
  
  /** 
   * @generated 
   */
  public boolean isMinimum() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup.constants.MINIMUM);
  }
  
  /** 
   * @generated 
   */
  public boolean isMaximum() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup.constants.MAXIMUM);
  }
  
  /** 
   * @generated 
   */
  public boolean isLeaveBlank() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup.constants.LEAVE_BLANK);
  }
}
