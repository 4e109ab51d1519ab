/*
 * Declares the lookup for a measuring component usage flag, with four tests and a shared Constants
 * holder that caches one instance per value once initialize() has run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Measuring Component Usage Flag.
 */
public interface MeasuringComponentUsageLookup extends Lookup {
  public static final Constants constants = new Constants();

  /**
   * Peak.
   */
  public boolean isPeak();

  /**
   * Additive.
   */
  public boolean isAdditive();

  /**
   * Subtractive.
   */
  public boolean isSubtractive();

  /**
   * Check.
   */
  public boolean isCheck();

  /**
   * Cached values for all domain values on MeasuringComponentUsageLookup field
   */
  public static class Constants {
    /**
     * Until initialize() runs, this field and the other three are null.
     */
    public MeasuringComponentUsageLookup PEAK;

    public MeasuringComponentUsageLookup ADDITIVE;

    public MeasuringComponentUsageLookup SUBTRACTIVE;

    public MeasuringComponentUsageLookup CHECK;

    /**
     * Each code here is one character followed by three spaces, keeping the four-character width
     * of the codes in the other lookups. Dropping the spaces would pass a different string to
     * LookupHelper.
     */
    public void initialize() {
      PEAK =
          (MeasuringComponentUsageLookup) LookupHelper.getLookupInstance(
              MeasuringComponentUsageLookup.class,
              "P   ");

      ADDITIVE =
          (MeasuringComponentUsageLookup) LookupHelper.getLookupInstance(
              MeasuringComponentUsageLookup.class,
              "+   ");

      SUBTRACTIVE =
          (MeasuringComponentUsageLookup) LookupHelper.getLookupInstance(
              MeasuringComponentUsageLookup.class,
              "-   ");

      CHECK =
          (MeasuringComponentUsageLookup) LookupHelper.getLookupInstance(
              MeasuringComponentUsageLookup.class,
              "C   ");
    }
  }
}
