/*
 * Declares the device verification type lookup with three values, EQUIPMENT, ITEM and METER.
 * LookupHelper fetches each by code when Constants.initialize() runs, and all three stay null
 * until then.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceVerificationTypeLookup extends Lookup {
  static public Constants constants = new Constants();
  static public class Constants {
    public DeviceVerificationTypeLookup EQUIPMENT;
    public DeviceVerificationTypeLookup ITEM;
    public DeviceVerificationTypeLookup METER;
    /**
     * Each cast throws ClassCastException if LookupHelper returns an object of another lookup
     * type.
     */
    public void initialize() {
      EQUIPMENT = (DeviceVerificationTypeLookup) LookupHelper.getLookupInstance(DeviceVerificationTypeLookup.class,
          "D1EQ");
      ITEM = (DeviceVerificationTypeLookup) LookupHelper.getLookupInstance(DeviceVerificationTypeLookup.class, "D1IT");
      METER = (DeviceVerificationTypeLookup) LookupHelper.getLookupInstance(DeviceVerificationTypeLookup.class, "D1MR");
    }
  }
  public boolean isEquipment();
  public boolean isItem();
  public boolean isMeter();
}
