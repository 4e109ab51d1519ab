/*
 * Declares the lookup for a measuring component set class flag, with three tests and a shared
 * Constants holder. The holder exists as soon as the interface loads, but its three fields are
 * null until initialize() fetches each instance from LookupHelper by a four-character code. The
 * _Gen tests compare against these fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Measuring Component Set Class Flag.
 */
public interface MeasuringComponentSetClassLookup extends Lookup {
  public static final Constants constants = new Constants();

  /**
   * Aggregation composite.
   */
  public boolean isAggregationComposite();

  /**
   * Aggregation foundation.
   */
  public boolean isAggregationFoundation();

  /**
   * Measuring component set ad hoc.
   */
  public boolean isMeasuringComponentSetAdhoc();

  /**
   * Cached values for all domain values on MeasuringComponentSetClassLookup field
   */
  public static class Constants {
    public MeasuringComponentSetClassLookup AGGREGATION_COMPOSITE;

    public MeasuringComponentSetClassLookup AGGREGATION_FOUNDATION;

    public MeasuringComponentSetClassLookup MEASURING_COMPONENT_SET_ADHOC;

    /**
     * Calling this again reassigns all three fields with whatever the helper returns at that time.
     * A result that does not implement this interface fails the cast with ClassCastException.
     */
    public void initialize() {
      AGGREGATION_COMPOSITE =
          (MeasuringComponentSetClassLookup) LookupHelper.getLookupInstance(
              MeasuringComponentSetClassLookup.class,
              "D1AC");

      AGGREGATION_FOUNDATION =
          (MeasuringComponentSetClassLookup) LookupHelper.getLookupInstance(
              MeasuringComponentSetClassLookup.class,
              "D1AF");

      MEASURING_COMPONENT_SET_ADHOC =
          (MeasuringComponentSetClassLookup) LookupHelper.getLookupInstance(
              MeasuringComponentSetClassLookup.class,
              "D1AH");
    }
  }
}
