/*
 * Answers the fourteen identifier-type checks for a lookup value held by AbstractComponentLookup.
 * Each method compares getLookup() with one field of DeviceIdentifierTypeLookup.constants using
 * equals. Those fields are filled only by Constants.initialize(), so that call must come before
 * any check. fieldName() supplies the field name the lookup is tied to.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DeviceIdentifierTypeLookup_Gen extends AbstractComponentLookup<DeviceIdentifierTypeLookup> {
  /**
   * The 15-character name is padded with 15 trailing spaces to 30 characters. The spaces are part
   * of the returned string, so any exact comparison must keep them.
   */
  public java.lang.String fieldName() { return "DVC_ID_TYPE_FLG               "; }
  /**
   * If getLookup() returns null, this throws NullPointerException. If initialize() has not run,
   * the argument is null, and by the equals contract the result is false.
   */
  public boolean isSpecification() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.SPECIFICATION);
  }
  public boolean isPalletNumber() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.PALLET_NUMBER);
  }
  public boolean isD1NicId() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.D_1_NIC_ID);
  }
  public boolean isSerialNumber() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.SERIAL_NUMBER);
  }
  public boolean isMdmExternalId() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.MDM_EXTERNAL_ID);
  }
  public boolean isInternalMeterNumber() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.INTERNAL_METER_NUMBER);
  }
  public boolean isExternalId() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.EXTERNAL_ID);
  }
  public boolean isNeuronId() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.NEURON_ID);
  }
  public boolean isNicSerialNumber() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.NIC_SERIAL_NUMBER);
  }
  public boolean isBadgeNumber() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.BADGE_NUMBER);
  }
  public boolean isConfiguration() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.CONFIGURATION);
  }
  public boolean isAssetId() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.ASSET_ID);
  }
  public boolean isUtilityDeviceID() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.UTILITY_DEVICE_I_D);
  }
  public boolean isName() {
    return getLookup().equals(DeviceIdentifierTypeLookup.constants.NAME);
  }
}
