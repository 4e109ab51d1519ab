/*
 * Answers isAnalytics and isSettlement by equals comparison of the wrapped lookup with the shared
 * constants; the field name is padded with spaces to thirty characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AggregationCategoryLookup_Gen
  extends AbstractComponentLookup<AggregationCategoryLookup> {
  public String fieldName() {
    return "AGG_CATEGORY_FLG              ";
  }

  public boolean isAnalytics() {
    return this.getLookup().equals(AggregationCategoryLookup.constants.ANALYTICS);
  }

  public boolean isSettlement() {
    return this.getLookup().equals(AggregationCategoryLookup.constants.SETTLEMENT);
  }
}
