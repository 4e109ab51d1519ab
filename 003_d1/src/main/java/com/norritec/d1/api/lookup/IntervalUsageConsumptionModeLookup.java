/*
 * Declares the consumption mode lookup: three predicates, one per mode, and a single shared
 * Constants holder whose three fields are filled from LookupHelper by type and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * How interval consumption is gathered when several measuring components are found.
 */
public interface IntervalUsageConsumptionModeLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isCombinedMCs();
  public boolean isIndividualMCs();
  public boolean isIndividualMCsWithAxisConversion();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public IntervalUsageConsumptionModeLookup COMBINED_M_CS;

    public IntervalUsageConsumptionModeLookup INDIVIDUAL_M_CS;

    public IntervalUsageConsumptionModeLookup INDIVIDUAL_M_CS_WITH_AXIS_CONVERSION;

    /**
     * Each field is fetched with this interface's class plus a four-character code, in declaration
     * order; calling it again reassigns all three fields.
     */
    public void initialize() {
      COMBINED_M_CS = LookupHelper.getLookupInstance(IntervalUsageConsumptionModeLookup.class, "D2CM");
      INDIVIDUAL_M_CS = LookupHelper.getLookupInstance(IntervalUsageConsumptionModeLookup.class, "D2IM");
      INDIVIDUAL_M_CS_WITH_AXIS_CONVERSION = LookupHelper.getLookupInstance(IntervalUsageConsumptionModeLookup.class, "D2IA");
    }
  }
}
