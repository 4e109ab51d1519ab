/*
 * Declares the equipment mode lookup with SP_EQUIPMENT and METER_EQUIPMENT values, fetched from
 * LookupHelper by code in Constants.initialize(). Both stay null until then, and isSpEquipment()
 * and isMeterEquipment() are checked against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EquipmentModeLookup extends Lookup {
  static public Constants constants = new Constants();
  static public class Constants {
    public EquipmentModeLookup SP_EQUIPMENT;
    public EquipmentModeLookup METER_EQUIPMENT;
    public void initialize() {
      SP_EQUIPMENT = (EquipmentModeLookup) LookupHelper.getLookupInstance(EquipmentModeLookup.class, "D1SE");
      METER_EQUIPMENT = (EquipmentModeLookup) LookupHelper.getLookupInstance(EquipmentModeLookup.class, "D1ME");
    }
  }
  public boolean isSpEquipment();
  public boolean isMeterEquipment();
}
