/*
 * Declares a lookup type with DAY_AHEAD and REAL_TIME values. initialize() resolves each by its
 * code through LookupHelper and casts it, so a non-null result of another type would fail with
 * ClassCastException.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PricingCategoryLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {

    public PricingCategoryLookup DAY_AHEAD;

    public PricingCategoryLookup REAL_TIME;

    public void initialize() {
      DAY_AHEAD = (PricingCategoryLookup) LookupHelper.getLookupInstance(PricingCategoryLookup.class, "D1DA");
      REAL_TIME = (PricingCategoryLookup) LookupHelper.getLookupInstance(PricingCategoryLookup.class, "D1RT");
    }
  }

  boolean isDayAhead();

  boolean isRealTime();

}
