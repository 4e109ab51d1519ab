/*
 * Answers isDayAhead() and isRealTime() by comparing getLookup() with the shared constants; if
 * getLookup() returned null, either check would throw NullPointerException.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class PricingCategoryLookup_Gen extends AbstractComponentLookup<PricingCategoryLookup> {

  public String fieldName() {
    return "PRICING_CATEGORY_FLG          ";
  }

  public boolean isDayAhead() {
    return getLookup().equals(PricingCategoryLookup.constants.DAY_AHEAD);
  }

  public boolean isRealTime() {
    return getLookup().equals(PricingCategoryLookup.constants.REAL_TIME);
  }
}
