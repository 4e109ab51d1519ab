package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Class for: ServicePointDeviceConditionLookup
 * 
 * @generated
 */
public class ServicePointDeviceConditionLookup_Gen extends AbstractComponentLookup<ServicePointDeviceConditionLookup> {

  public String fieldName() {
    return "SP_DVC_COND_FLG               ";
  }

  /**
   * @return Returns true if this is Lookup.CONNECT_S_P_AND_INSTALL_DEVICE
   */
  public boolean isConnectSPAndInstallDevice() {
    return this.getLookup().equals(ServicePointDeviceConditionLookup.constants.CONNECT_S_P_AND_INSTALL_DEVICE );
  }
  /**
   * @return Returns true if this is Lookup.CONNECT_DEVICE
   */
  public boolean isConnectDevice() {
    return this.getLookup().equals(ServicePointDeviceConditionLookup.constants.CONNECT_DEVICE );
  }

}
