package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class NetworkLocationIdentifierTypeLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.NetworkLocationIdentifierTypeLookup> {
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "NW_LOC_ID_TYPE_FLG            ";
  }
  
  /** 
   * @generated 
   */
  public boolean isExternalId() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.NetworkLocationIdentifierTypeLookup.constants.EXTERNAL_ID);
  }
}
