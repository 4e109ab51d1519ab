/*
 * Declares how a scalar range end is found, either the SPECIFIED option or derivation from the
 * service cycle schedule, each as a constant with a predicate.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * How the end of a scalar range is found.
 */
public interface ScalarEndRangeOptionLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isSpecified();
  public boolean isDeriveUsingServiceCycleSchedule();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public ScalarEndRangeOptionLookup SPECIFIED;

    public ScalarEndRangeOptionLookup DERIVE_USING_SERVICE_CYCLE_SCHEDULE;

    /**
     * Both constants are null until this runs, so isSpecified and
     * isDeriveUsingServiceCycleSchedule give false before it.
     */
    public void initialize() {
      SPECIFIED = LookupHelper.getLookupInstance(ScalarEndRangeOptionLookup.class, "D2SP");
      DERIVE_USING_SERVICE_CYCLE_SCHEDULE = LookupHelper.getLookupInstance(ScalarEndRangeOptionLookup.class, "D2DS");
    }
  }
}
