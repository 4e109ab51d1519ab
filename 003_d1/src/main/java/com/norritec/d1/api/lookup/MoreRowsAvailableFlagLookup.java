package com.norritec.d1.api.lookup;

/**
 *This lookup has two constants:
 ** No - NO: D1NO
 ** Yes - YES: D1YS
 *
 * @generated
 */
public interface MoreRowsAvailableFlagLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static MoreRowsAvailableFlagLookup.Constants constants=new MoreRowsAvailableFlagLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public MoreRowsAvailableFlagLookup NO;
    
    /** 
     * @generated 
     */
    public MoreRowsAvailableFlagLookup YES;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      NO = (com.norritec.d1.api.lookup.MoreRowsAvailableFlagLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MoreRowsAvailableFlagLookup.class,"D1NO");
      YES = (com.norritec.d1.api.lookup.MoreRowsAvailableFlagLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MoreRowsAvailableFlagLookup.class,"D1YS");
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isNo();
  
  /** 
   * @generated 
   */
  public boolean isYes();
  
}
