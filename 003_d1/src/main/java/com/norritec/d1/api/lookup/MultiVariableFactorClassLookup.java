package com.norritec.d1.api.lookup;

/**
 *This lookup has three constants:
 ** Factor Profile - FACTOR_PROFILE: D1FP
 ** Factor Number - FACTOR_NUMBER: D1FN
 ** Factor VEE Group - FACTOR_VEE_GROUP: D1VG
 *
 * @generated
 */
public interface MultiVariableFactorClassLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static MultiVariableFactorClassLookup.Constants constants=new MultiVariableFactorClassLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public MultiVariableFactorClassLookup FACTOR_PROFILE;
    
    /** 
     * @generated 
     */
    public MultiVariableFactorClassLookup FACTOR_NUMBER;
    
    /** 
     * @generated 
     */
    public MultiVariableFactorClassLookup FACTOR_VEE_GROUP;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      FACTOR_PROFILE = (com.norritec.d1.api.lookup.MultiVariableFactorClassLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MultiVariableFactorClassLookup.class,"D1FP");
      FACTOR_NUMBER = (com.norritec.d1.api.lookup.MultiVariableFactorClassLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MultiVariableFactorClassLookup.class,"D1FN");
      FACTOR_VEE_GROUP = (com.norritec.d1.api.lookup.MultiVariableFactorClassLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MultiVariableFactorClassLookup.class,"D1VG");
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isFactorProfile();
  
  /** 
   * @generated 
   */
  public boolean isFactorNumber();
  
  /** 
   * @generated 
   */
  public boolean isFactorVeeGroup();
  
}
