package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class ModuleLookup_Gen extends com.norritec.base.api.lookup.ModuleLookup_Impl {
  
  /** 
   * @generated 
   */
  public boolean isSettlement() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.ModuleLookup.constants.SETTLEMENT);
  }
}
