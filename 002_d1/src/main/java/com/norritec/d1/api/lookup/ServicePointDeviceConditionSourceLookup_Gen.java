package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: ServicePointDeviceConditionSourceLookup
 * 
 * @generated
 */
public class ServicePointDeviceConditionSourceLookup_Gen extends AbstractComponentLookup<ServicePointDeviceConditionSourceLookup> {

  public String fieldName() {
    return "SP_DVC_COND_SRC_FLG           ";
  }

  /**
   * @return Returns true if this is Lookup.TABLE
   */
  public boolean isTable() {
    return this.getLookup().equals(ServicePointDeviceConditionSourceLookup.constants.TABLE );
  }
  /**
   * @return Returns true if this is Lookup.ALGORITHM
   */
  public boolean isAlgorithm() {
    return this.getLookup().equals(ServicePointDeviceConditionSourceLookup.constants.ALGORITHM );
  }

}
