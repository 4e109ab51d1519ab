/*
 * Declares the math variable type with three named values, channel accumulation, factor and usage
 * period hours, each paired with a predicate and loaded by initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Type of a math variable.
 */
public interface VariableTypeIndicatorLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isChannelAccumulation();
  public boolean isFactor();
  public boolean isUsagePeriodHours();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public VariableTypeIndicatorLookup CHANNEL_ACCUMULATION;

    public VariableTypeIndicatorLookup FACTOR;

    public VariableTypeIndicatorLookup USAGE_PERIOD_HOURS;

    /**
     * All three fields stay null until this runs; afterwards each holds whatever LookupHelper
     * returns for its code under this class.
     */
    public void initialize() {
      CHANNEL_ACCUMULATION = LookupHelper.getLookupInstance(VariableTypeIndicatorLookup.class, "D2CA");
      FACTOR = LookupHelper.getLookupInstance(VariableTypeIndicatorLookup.class, "D2FC");
      USAGE_PERIOD_HOURS = LookupHelper.getLookupInstance(VariableTypeIndicatorLookup.class, "D2UH");
    }
  }
}
