package com.norritec.d1.api.lookup;

/**
 *This lookup has two constants:
 ** Do Not Allow - DO_NOT_ALLOW: D1NA
 ** Allow - ALLOW: D1AL
 *
 * @generated
 */
public interface NegativeReadLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static NegativeReadLookup.Constants constants=new NegativeReadLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public NegativeReadLookup DO_NOT_ALLOW;
    
    /** 
     * @generated 
     */
    public NegativeReadLookup ALLOW;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      DO_NOT_ALLOW = (com.norritec.d1.api.lookup.NegativeReadLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.NegativeReadLookup.class,"D1NA");
      ALLOW = (com.norritec.d1.api.lookup.NegativeReadLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.NegativeReadLookup.class,"D1AL");
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isDoNotAllow();
  
  /** 
   * @generated 
   */
  public boolean isAllow();
  
}
