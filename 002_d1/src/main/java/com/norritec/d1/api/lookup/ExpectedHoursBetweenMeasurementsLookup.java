/*
 * Declares five lookup values for the expected reads per day, each kept on one shared Constants
 * object, with one predicate per value.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see ExpectedHoursBetweenMeasurementsLookup_Gen
 */
public interface ExpectedHoursBetweenMeasurementsLookup extends Lookup {
  /**
   * Its fields are assigned only inside initialize, so each one is null before that call.
   */
  static class Constants {
    public ExpectedHoursBetweenMeasurementsLookup THREE_READS_PER_DAY;

    public ExpectedHoursBetweenMeasurementsLookup TWO_READS_PER_DAY;

    public ExpectedHoursBetweenMeasurementsLookup SIX_READS_PER_DAY;

    public ExpectedHoursBetweenMeasurementsLookup FOUR_READS_PER_DAY;

    public ExpectedHoursBetweenMeasurementsLookup ONE_READS_PER_DAY;

    /**
     * Each constant's name matches the digit in its code: TWO_READS_PER_DAY uses D12R and
     * SIX_READS_PER_DAY uses D16R, and the assignments are not in numeric order.
     */
    public void initialize() {
      THREE_READS_PER_DAY = LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, "D13R");
      TWO_READS_PER_DAY = LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, "D12R");
      SIX_READS_PER_DAY = LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, "D16R");
      FOUR_READS_PER_DAY = LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, "D14R");
      ONE_READS_PER_DAY = LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, "D11R");
    }
  }

  static Constants constants = new Constants();

  boolean isThreeReadsPerDay();

  boolean isTwoReadsPerDay();

  boolean isSixReadsPerDay();

  boolean isFourReadsPerDay();

  boolean isOneReadsPerDay();
}
