/*
 * Declares the two estimate-time lookup values on one shared Constants object, with a predicate
 * for each.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see EstimateTimeLookup_Gen
 */
public interface EstimateTimeLookup extends Lookup {
  static class Constants {
    public EstimateTimeLookup END_DATE_TIME_FROM;

    public EstimateTimeLookup END_DATE_TIME_TO;

    /**
     * Both fields stay null until this runs, and each call sets them again from LookupHelper by
     * code.
     */
    public void initialize() {
      END_DATE_TIME_FROM = LookupHelper.getLookupInstance(EstimateTimeLookup.class, "D1EF");
      END_DATE_TIME_TO = LookupHelper.getLookupInstance(EstimateTimeLookup.class, "D1ET");
    }
  }

  static Constants constants = new Constants();

  boolean isEndDateTimeFrom();

  boolean isEndDateTimeTo();
}
