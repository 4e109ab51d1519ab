package com.norritec.d1.api.lookup;

/**
 *This lookup has two constants:
 ** Yes -- YES: D1YS
 ** No -- NO: D1NO
 *
 * @generated
 */
public interface MultiTimeZoneSupportLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static MultiTimeZoneSupportLookup.Constants constants=new MultiTimeZoneSupportLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public MultiTimeZoneSupportLookup YES;
    
    /** 
     * @generated 
     */
    public MultiTimeZoneSupportLookup NO;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      YES = (com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup.class,"D1YS");
      NO = (com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup.class,"D1NO");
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
