/*
 * Declares YES and NO values for excluding offset days on an initial bill, held on one shared
 * Constants object, with a predicate for each.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see ExcludeOffsetDaysForInitialBillD1Lookup_Gen
 */
public interface ExcludeOffsetDaysForInitialBillD1Lookup extends Lookup {
  static class Constants {
    public ExcludeOffsetDaysForInitialBillD1Lookup YES;

    public ExcludeOffsetDaysForInitialBillD1Lookup NO;

    /**
     * Both fields stay null until this runs.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(ExcludeOffsetDaysForInitialBillD1Lookup.class, "D1YS");
      NO = LookupHelper.getLookupInstance(ExcludeOffsetDaysForInitialBillD1Lookup.class, "D1NO");
    }
  }

  static Constants constants = new Constants();

  boolean isYes();

  boolean isNo();
}
