/*
 * Declares five hourly horizon values, from one day to thirty days, each held on one shared
 * Constants object with its own predicate.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see HourlyHorizonFlagLookup_Gen
 */
public interface HourlyHorizonFlagLookup extends Lookup {
  /**
   * One instance is shared through the constants field below, so values set here are seen by every
   * caller.
   */
  static class Constants {
    public HourlyHorizonFlagLookup THIRTY_DAYS;

    public HourlyHorizonFlagLookup ONE_DAY;

    public HourlyHorizonFlagLookup TWO_DAYS;

    public HourlyHorizonFlagLookup THREE_DAYS;

    public HourlyHorizonFlagLookup SEVEN_DAYS;

    /**
     * Fills all five fields by code; they are null until this runs, and a second call assigns them
     * again from LookupHelper.
     */
    public void initialize() {
      THIRTY_DAYS = LookupHelper.getLookupInstance(HourlyHorizonFlagLookup.class, "D1DM");
      ONE_DAY = LookupHelper.getLookupInstance(HourlyHorizonFlagLookup.class, "D1D1");
      TWO_DAYS = LookupHelper.getLookupInstance(HourlyHorizonFlagLookup.class, "D1D2");
      THREE_DAYS = LookupHelper.getLookupInstance(HourlyHorizonFlagLookup.class, "D1D3");
      SEVEN_DAYS = LookupHelper.getLookupInstance(HourlyHorizonFlagLookup.class, "D1D7");
    }
  }

  static Constants constants = new Constants();

  boolean isThirtyDays();

  boolean isOneDay();

  boolean isTwoDays();

  boolean isThreeDays();

  boolean isSevenDays();
}
