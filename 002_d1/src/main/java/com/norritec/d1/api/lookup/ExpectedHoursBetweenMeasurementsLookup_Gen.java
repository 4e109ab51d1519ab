/*
 * Answers each of the five reads-per-day predicates by comparing the current lookup value, through
 * equals, with the matching shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see ExpectedHoursBetweenMeasurementsLookup
 */
public class ExpectedHoursBetweenMeasurementsLookup_Gen extends AbstractComponentLookup<ExpectedHoursBetweenMeasurementsLookup> {

  @Override
  public String fieldName() {
    // The name is padded with spaces to 30 characters, made of 27 letters and underscores plus
    // three spaces.
    return "EXP_HOURS_BETWEEN_MSRMT_FLG   "; //$NON-NLS-1$
  }

  public boolean isThreeReadsPerDay() {
    return getLookup().equals(ExpectedHoursBetweenMeasurementsLookup.constants.THREE_READS_PER_DAY);
  }

  public boolean isTwoReadsPerDay() {
    return getLookup().equals(ExpectedHoursBetweenMeasurementsLookup.constants.TWO_READS_PER_DAY);
  }

  public boolean isSixReadsPerDay() {
    return getLookup().equals(ExpectedHoursBetweenMeasurementsLookup.constants.SIX_READS_PER_DAY);
  }

  public boolean isFourReadsPerDay() {
    return getLookup().equals(ExpectedHoursBetweenMeasurementsLookup.constants.FOUR_READS_PER_DAY);
  }

  /**
   * Works like the other four predicates, using the constant built from code D11R.
   */
  public boolean isOneReadsPerDay() {
    return getLookup().equals(ExpectedHoursBetweenMeasurementsLookup.constants.ONE_READS_PER_DAY);
  }
}
