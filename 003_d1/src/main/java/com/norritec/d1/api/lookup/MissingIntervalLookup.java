package com.norritec.d1.api.lookup;

/**
 *This lookup has one constant:
 ** Missing Interval - Blank - MISSING: D1MS
 *
 * @generated
 */
public interface MissingIntervalLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static MissingIntervalLookup.Constants constants=new MissingIntervalLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public MissingIntervalLookup MISSING;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      MISSING = (com.norritec.d1.api.lookup.MissingIntervalLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MissingIntervalLookup.class,"D1MS");
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isMissing();
  
}
