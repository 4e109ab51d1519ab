/*
 * Declares the lookup for a meter exchange option, deferring calculation or calculating usage,
 * with a shared Constants holder that caches both values.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Meter Exchange Option.
 */
public interface MeterExchangeOptionLookup extends Lookup {
  public static final Constants constants = new Constants();

  /**
   * Defer calculation.
   */
  public boolean isDeferCalculation();

  /**
   * Calculate usage.
   */
  public boolean isCalculateUsage();

  /**
   * Cached values for all domain values on MeterExchangeOptionLookup field
   */
  public static class Constants {
    public MeterExchangeOptionLookup DEFER_CALCULATION;

    public MeterExchangeOptionLookup CALCULATE_USAGE;

    /**
     * Both fields are null until this runs. It fetches each instance from LookupHelper by code and
     * casts it to this interface, so a result of another type fails here.
     */
    public void initialize() {
      DEFER_CALCULATION =
          (MeterExchangeOptionLookup) LookupHelper.getLookupInstance(
              MeterExchangeOptionLookup.class,
              "D1DC");

      CALCULATE_USAGE =
          (MeterExchangeOptionLookup) LookupHelper.getLookupInstance(
              MeterExchangeOptionLookup.class,
              "D1CU");
    }
  }
}
