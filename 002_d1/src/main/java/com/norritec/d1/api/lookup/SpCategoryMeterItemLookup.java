/*
 * Defines three values: ITEM, MULTI_ITEM and METER. ITEM and METER share their codes with
 * SpCatMeterItemLookup, but each request here passes this interface class. The generated class
 * answers isItem(), isMultiItem() and isMeter() by equality.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SpCategoryMeterItemLookup extends Lookup {

  public static class Constants {
    /**
     * Item
     */
    public SpCategoryMeterItemLookup ITEM;
    /**
     * Multi Item
     */
    public SpCategoryMeterItemLookup MULTI_ITEM;
    /**
     * Meter
     */
    public SpCategoryMeterItemLookup METER;

    /**
     * All three fields stay null until this runs, so every check returns false before then.
     */
    public void initialize() {
      this.ITEM = LookupHelper.getLookupInstance(SpCategoryMeterItemLookup.class, "D1IT");
      this.MULTI_ITEM = LookupHelper.getLookupInstance(SpCategoryMeterItemLookup.class, "D1MI");
      this.METER = LookupHelper.getLookupInstance(SpCategoryMeterItemLookup.class, "D1MT");
    }
  }

  Constants constants = new Constants();

  boolean isItem();

  boolean isMultiItem();

  boolean isMeter();
}
