package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class MrApprovalRequiredLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.MrApprovalRequiredLookup> {
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "D1_MSRMT_REP_APPR_REQ         ";
  }
  
  /** 
   * @generated 
   */
  public boolean isYes() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MrApprovalRequiredLookup.constants.YES);
  }
  
  /** 
   * @generated 
   */
  public boolean isNo() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MrApprovalRequiredLookup.constants.NO);
  }
}
