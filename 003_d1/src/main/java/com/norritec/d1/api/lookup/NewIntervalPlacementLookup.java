package com.norritec.d1.api.lookup;

/**
 *This lookup has two constants:
 ** Beginning - BEGINNING: D1BE
 ** End - END: D1EN
 *
 * @generated
 */
public interface NewIntervalPlacementLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static NewIntervalPlacementLookup.Constants constants=new NewIntervalPlacementLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public NewIntervalPlacementLookup BEGINNING;
    
    /** 
     * @generated 
     */
    public NewIntervalPlacementLookup END;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      BEGINNING = (com.norritec.d1.api.lookup.NewIntervalPlacementLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.NewIntervalPlacementLookup.class,"D1BE");
      END = (com.norritec.d1.api.lookup.NewIntervalPlacementLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.NewIntervalPlacementLookup.class,"D1EN");
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isBeginning();
  
  /** 
   * @generated 
   */
  public boolean isEnd();
  
}
