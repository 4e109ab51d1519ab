/*
 * Declares a lookup type that names only a YES value, fetched by code into a shared Constants
 * object; with no NO constant, isYes() is the only check offered.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PreventNegativeAdjustmentLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {

    public PreventNegativeAdjustmentLookup YES;

    public void initialize() {
      YES = (PreventNegativeAdjustmentLookup) LookupHelper.getLookupInstance(PreventNegativeAdjustmentLookup.class, "D2YS");
    }
  }

  boolean isYes();

}
