package com.norritec.d1.api.lookup;

/**
 *This lookup has two constants:
 ** Removal - REM: D2RE
 ** Off - OFF: D2OF
 *
 * @generated
 */
public interface OffRemovalIndicatorLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static OffRemovalIndicatorLookup.Constants constants=new OffRemovalIndicatorLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public OffRemovalIndicatorLookup REM;
    
    /** 
     * @generated 
     */
    public OffRemovalIndicatorLookup OFF;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      REM = (com.norritec.d1.api.lookup.OffRemovalIndicatorLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.OffRemovalIndicatorLookup.class,"D2RE");
      OFF = (com.norritec.d1.api.lookup.OffRemovalIndicatorLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.OffRemovalIndicatorLookup.class,"D2OF");
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isRem();
  
  /** 
   * @generated 
   */
  public boolean isOff();
  
}
