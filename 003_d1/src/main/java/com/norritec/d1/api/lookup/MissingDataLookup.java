package com.norritec.d1.api.lookup;

/**
 *This lookup has two constants:
 ** No Missing Data -- NO_MISSING_DATA: D1NO
 ** Yes Missing Data -- YES_MISSING_DATA: D1YS
 *
 * @generated
 */
public interface MissingDataLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static MissingDataLookup.Constants constants=new MissingDataLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public MissingDataLookup NO_MISSING_DATA;
    
    /** 
     * @generated 
     */
    public MissingDataLookup YES_MISSING_DATA;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      NO_MISSING_DATA = (com.norritec.d1.api.lookup.MissingDataLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MissingDataLookup.class,"D1NO");
      YES_MISSING_DATA = (com.norritec.d1.api.lookup.MissingDataLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MissingDataLookup.class,"D1YS");
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isNoMissingData();
  
  /** 
   * @generated 
   */
  public boolean isYesMissingData();
  
}
