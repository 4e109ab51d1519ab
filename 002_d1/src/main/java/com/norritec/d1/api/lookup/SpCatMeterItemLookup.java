/*
 * Defines the two values ITEM and METER. initialize() fetches them from LookupHelper, and the
 * generated class compares a value against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SpCatMeterItemLookup extends Lookup {

  public static class Constants {
    /**
     * Item
     */
    public SpCatMeterItemLookup ITEM;
    /**
     * Meter
     */
    public SpCatMeterItemLookup METER;

    /**
     * D1IT and D1MT are also used by SpCategoryMeterItemLookup, but here they are requested with
     * this interface class.
     */
    public void initialize() {
      this.ITEM = LookupHelper.getLookupInstance(SpCatMeterItemLookup.class, "D1IT");
      this.METER = LookupHelper.getLookupInstance(SpCatMeterItemLookup.class, "D1MT");
    }
  }

  Constants constants = new Constants();

  boolean isItem();

  boolean isMeter();
}
