/*
 * Declares the aggregation category lookup with two values held by the nested Constants class.
 * Initialize fetches both from LookupHelper by code, and the static constants field exposes that
 * single holder, whose fields are null until then.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AggregationCategoryLookup extends Lookup {
  public static class Constants {
    public AggregationCategoryLookup ANALYTICS;
    public AggregationCategoryLookup SETTLEMENT;

    public void initialize() {
      ANALYTICS = (AggregationCategoryLookup) LookupHelper.getLookupInstance(AggregationCategoryLookup.class, "D1AN");
      SETTLEMENT = (AggregationCategoryLookup) LookupHelper.getLookupInstance(AggregationCategoryLookup.class, "D1ST");
    }
  }

  public static final Constants constants = new Constants();

  public boolean isAnalytics();

  public boolean isSettlement();
}
