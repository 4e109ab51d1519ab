package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class MultiVariableFactorClassLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.MultiVariableFactorClassLookup> {
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "MULTI_VAR_FACTOR_CLASS        ";
  }
  
  /** 
   * @generated 
   */
  public boolean isFactorProfile() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MultiVariableFactorClassLookup.constants.FACTOR_PROFILE);
  }
  
  /** 
   * @generated 
   */
  public boolean isFactorNumber() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MultiVariableFactorClassLookup.constants.FACTOR_NUMBER);
  }
  
  /** 
   * @generated 
   */
  public boolean isFactorVeeGroup() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MultiVariableFactorClassLookup.constants.FACTOR_VEE_GROUP);
  }
}
