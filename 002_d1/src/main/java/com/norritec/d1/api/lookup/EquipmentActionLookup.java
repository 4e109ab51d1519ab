/*
 * Declares the equipment action lookup with ATTACH and DETACH values, fetched by LookupHelper in
 * Constants.initialize(). Both are null before that call.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EquipmentActionLookup extends Lookup {
  static public Constants constants = new Constants();
  static public class Constants {
    public EquipmentActionLookup ATTACH;
    public EquipmentActionLookup DETACH;
    public void initialize() {
      // Each code is one letter padded with three spaces to four characters. The spaces are part
      // of what LookupHelper receives.
      ATTACH = (EquipmentActionLookup) LookupHelper.getLookupInstance(EquipmentActionLookup.class, "A   ");
      DETACH = (EquipmentActionLookup) LookupHelper.getLookupInstance(EquipmentActionLookup.class, "D   ");
    }
  }
  public boolean isAttach();
  public boolean isDetach();
}
