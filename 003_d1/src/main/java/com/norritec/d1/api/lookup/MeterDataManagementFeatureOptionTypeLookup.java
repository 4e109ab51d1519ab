package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Meter Data Management Feature Option Type.
 */
public interface MeterDataManagementFeatureOptionTypeLookup extends Lookup {
  /**
   * There is only one value, OVERRIDE_STATISTICS_END_DATE. It stays null until initialize()
   * assigns it from code D2SD.
   */
  public static final Constants constants = new Constants();

  /**
   * Override statistics end date.
   */
  public boolean isOverrideStatisticsEndDate();

  /**
   * Cached values for all domain values on MeterDataManagementFeatureOptionTypeLookup field
   */
  public static class Constants {
    public MeterDataManagementFeatureOptionTypeLookup OVERRIDE_STATISTICS_END_DATE;

    public void initialize() {
      OVERRIDE_STATISTICS_END_DATE =
          (MeterDataManagementFeatureOptionTypeLookup) LookupHelper.getLookupInstance(
              MeterDataManagementFeatureOptionTypeLookup.class,
              "D2SD");
    }
  }
}
