package com.norritec.d1.api.lookup;

/**
 *This lookup has two constants:
 ** Yes -- YES: D1YS
 ** No -- NO: D1NO
 *
 * @generated
 */
public interface MrApprovalRequiredLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static MrApprovalRequiredLookup.Constants constants=new MrApprovalRequiredLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public MrApprovalRequiredLookup YES;
    
    /** 
     * @generated 
     */
    public MrApprovalRequiredLookup NO;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      YES = (com.norritec.d1.api.lookup.MrApprovalRequiredLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MrApprovalRequiredLookup.class,"D1YS");
      NO = (com.norritec.d1.api.lookup.MrApprovalRequiredLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MrApprovalRequiredLookup.class,"D1NO");
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isYes();
  
  /** 
   * @generated 
   */
  public boolean isNo();
  
}
