package com.norritec.d1.api.lookup;

/**
 *This lookup has one constant:
 ** External Identifier - EXTERNAL_ID: D1EI
 *
 * @generated
 */
public interface NetworkLocationIdentifierTypeLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static NetworkLocationIdentifierTypeLookup.Constants constants=new NetworkLocationIdentifierTypeLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public NetworkLocationIdentifierTypeLookup EXTERNAL_ID;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      EXTERNAL_ID = (com.norritec.d1.api.lookup.NetworkLocationIdentifierTypeLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.NetworkLocationIdentifierTypeLookup.class,"D1EI");
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isExternalId();
  
}
