/*
 * Declares the lookup for a meter multiplier tolerance source, with three tests and a shared
 * Constants holder. Its fields are null until initialize() assigns each one from LookupHelper by a
 * four-character code. The _Gen class compares the current lookup against these fields, so they
 * must be set before its tests run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Meter Mutlipler Tolerance Source.
 */
public interface MeterMutliplierToleranceSourceLookup extends Lookup {
  public static final Constants constants = new Constants();

  /**
   * Multi variable factor.
   */
  public boolean isMutliVariableFactor();

  /**
   * Static value.
   */
  public boolean isStaticValue();

  /**
   * Factor.
   */
  public boolean isFactor();

  /**
   * Cached values for all domain values on MeterMutliplierToleranceSourceLookup field
   */
  public static class Constants {
    public MeterMutliplierToleranceSourceLookup MUTLI_VARIABLE_FACTOR;

    public MeterMutliplierToleranceSourceLookup STATIC_VALUE;

    public MeterMutliplierToleranceSourceLookup FACTOR;

    /**
     * Calling this again reassigns all three fields with the helper's current results. A result
     * that does not implement this interface fails the cast with ClassCastException and leaves
     * later fields unchanged.
     */
    public void initialize() {
      MUTLI_VARIABLE_FACTOR =
          (MeterMutliplierToleranceSourceLookup) LookupHelper.getLookupInstance(
              MeterMutliplierToleranceSourceLookup.class,
              "D1MV");

      STATIC_VALUE =
          (MeterMutliplierToleranceSourceLookup) LookupHelper.getLookupInstance(
              MeterMutliplierToleranceSourceLookup.class,
              "D1SV");

      FACTOR =
          (MeterMutliplierToleranceSourceLookup) LookupHelper.getLookupInstance(
              MeterMutliplierToleranceSourceLookup.class,
              "D1FC");
    }
  }
}
