/*
 * Declares the device identifier type lookup and one shared holder for its fourteen named values.
 * When Constants.initialize() runs, LookupHelper fetches each value from this interface's class
 * and a four-character code. Until that call every field is null, so it must run before anything
 * reads the fields or compares against them. DeviceIdentifierTypeLookup_Gen answers the is-methods
 * declared at the end by comparing its current value with these fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceIdentifierTypeLookup extends Lookup {
  /**
   * As an interface field this reference is implicitly static and final, so every user shares one
   * Constants object. Only its fields change, and only when initialize() assigns them.
   */
  static public Constants constants = new Constants();
  static public class Constants {
    public DeviceIdentifierTypeLookup SPECIFICATION;
    public DeviceIdentifierTypeLookup PALLET_NUMBER;
    public DeviceIdentifierTypeLookup D_1_NIC_ID;
    public DeviceIdentifierTypeLookup SERIAL_NUMBER;
    public DeviceIdentifierTypeLookup MDM_EXTERNAL_ID;
    public DeviceIdentifierTypeLookup INTERNAL_METER_NUMBER;
    public DeviceIdentifierTypeLookup EXTERNAL_ID;
    public DeviceIdentifierTypeLookup NEURON_ID;
    public DeviceIdentifierTypeLookup NIC_SERIAL_NUMBER;
    public DeviceIdentifierTypeLookup BADGE_NUMBER;
    public DeviceIdentifierTypeLookup CONFIGURATION;
    public DeviceIdentifierTypeLookup ASSET_ID;
    public DeviceIdentifierTypeLookup UTILITY_DEVICE_I_D;
    public DeviceIdentifierTypeLookup NAME;
    /**
     * Assigns the fields in declaration order, one LookupHelper call per code. Each cast throws
     * ClassCastException if the returned object is not a DeviceIdentifierTypeLookup. Calling this
     * again reassigns all fourteen fields.
     */
    public void initialize() {
      SPECIFICATION = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D1SP");
      PALLET_NUMBER = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D1PN");
      D_1_NIC_ID = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D1NI");
      SERIAL_NUMBER = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D1SN");
      MDM_EXTERNAL_ID = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D1MI");
      INTERNAL_METER_NUMBER = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(
          DeviceIdentifierTypeLookup.class, "D1IN");
      EXTERNAL_ID = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D1EI");
      NEURON_ID = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D4NR");
      NIC_SERIAL_NUMBER = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D7NS");
      BADGE_NUMBER = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D1BN");
      CONFIGURATION = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D1CO");
      ASSET_ID = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D1AS");
      UTILITY_DEVICE_I_D = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D7UD");
      NAME = (DeviceIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceIdentifierTypeLookup.class,
          "D7NA");
    }
  }
  /**
   * There is one check per constant, and each is answered against the matching field of constants.
   * The checks only give meaningful results after initialize() has run.
   */
  public boolean isSpecification();
  public boolean isPalletNumber();
  public boolean isD1NicId();
  public boolean isSerialNumber();
  public boolean isMdmExternalId();
  public boolean isInternalMeterNumber();
  public boolean isExternalId();
  public boolean isNeuronId();
  public boolean isNicSerialNumber();
  public boolean isBadgeNumber();
  public boolean isConfiguration();
  public boolean isAssetId();
  public boolean isUtilityDeviceID();
  public boolean isName();
}
