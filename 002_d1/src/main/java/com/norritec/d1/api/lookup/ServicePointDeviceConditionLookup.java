/*
 * Defines the two service point and device condition values. Constants.initialize() fetches each
 * value from LookupHelper by this interface class and a code. The generated class then answers
 * isConnectSPAndInstallDevice() and isConnectDevice() by equality with these fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ServicePointDeviceConditionLookup extends Lookup {

  public static class Constants {
    /**
     * Connect Service Point and Install Device
     */
    public ServicePointDeviceConditionLookup CONNECT_S_P_AND_INSTALL_DEVICE;
    /**
     * Connect Device
     */
    public ServicePointDeviceConditionLookup CONNECT_DEVICE;

    /**
     * Both checks return false for every value until this has run, because each field is still
     * null and equals(null) is false.
     */
    public void initialize() {
      this.CONNECT_S_P_AND_INSTALL_DEVICE = LookupHelper.getLookupInstance(ServicePointDeviceConditionLookup.class, "D1SD");
      this.CONNECT_DEVICE = LookupHelper.getLookupInstance(ServicePointDeviceConditionLookup.class, "D1CB");
    }
  }

  Constants constants = new Constants();

  boolean isConnectSPAndInstallDevice();

  boolean isConnectDevice();
}
