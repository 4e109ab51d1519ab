/*
 * Declares the lookup for whether a measuring component is required or optional. Its shared
 * Constants holder has two fields that remain null until initialize() fetches their instances from
 * LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Measuring Component Required.
 */
public interface MeasuringComponentRequiredLookup extends Lookup {
  public static final Constants constants = new Constants();

  /**
   * Required.
   */
  public boolean isRequired();

  /**
   * Optional.
   */
  public boolean isOptional();

  /**
   * Cached values for all domain values on MeasuringComponentRequiredLookup field
   */
  public static class Constants {
    public MeasuringComponentRequiredLookup REQUIRED;

    public MeasuringComponentRequiredLookup OPTIONAL;

    /**
     * Both assignments cast the helper's result to this interface, so a result of another type
     * raises ClassCastException here.
     */
    public void initialize() {
      REQUIRED =
          (MeasuringComponentRequiredLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRequiredLookup.class,
              "D1RQ");

      OPTIONAL =
          (MeasuringComponentRequiredLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRequiredLookup.class,
              "D1OP");
    }
  }
}
