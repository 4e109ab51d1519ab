/*
 * Declares YES and NO values for including the run date-time, each on one shared Constants object,
 * with one predicate per value.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see IncludeRunDateTimeLookup_Gen
 */
public interface IncludeRunDateTimeLookup extends Lookup {
  static class Constants {
    public IncludeRunDateTimeLookup YES;

    public IncludeRunDateTimeLookup NO;

    /**
     * Both stay null until this call.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(IncludeRunDateTimeLookup.class, "D1YS");
      NO = LookupHelper.getLookupInstance(IncludeRunDateTimeLookup.class, "D1NO");
    }
  }

  static Constants constants = new Constants();

  boolean isYes();

  boolean isNo();
}
