/*
 * Declares the lookup for a meter read action, a new reading or creating an override, with a
 * shared Constants holder caching both values.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Meter Read Action.
 */
public interface MeterReadActionLookup extends Lookup {
  public static final Constants constants = new Constants();

  /**
   * New reading.
   */
  public boolean isNewReading();

  /**
   * Create override.
   */
  public boolean isCreateOverride();

  /**
   * Cached values for all domain values on MeterReadActionLookup field
   */
  public static class Constants {
    public MeterReadActionLookup NEW_READING;

    public MeterReadActionLookup CREATE_OVERRIDE;

    /**
     * Both fields are null until this runs. Afterwards they hold the LookupHelper instances for
     * the two codes, cast to this interface.
     */
    public void initialize() {
      NEW_READING =
          (MeterReadActionLookup) LookupHelper.getLookupInstance(
              MeterReadActionLookup.class,
              "D2NW");

      CREATE_OVERRIDE =
          (MeterReadActionLookup) LookupHelper.getLookupInstance(
              MeterReadActionLookup.class,
              "D2OV");
    }
  }
}
