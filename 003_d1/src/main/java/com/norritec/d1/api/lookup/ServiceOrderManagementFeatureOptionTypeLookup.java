package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Service Order Management Feature Option Type
 */
public interface ServiceOrderManagementFeatureOptionTypeLookup extends Lookup {
  /**
   * Static constants instance. Use as ServiceOrderManagementFeatureOptionTypeLookup.constants.constantName
   */
  static final Constants constants = new Constants();

  /**
   * Check if field is equal to value OVERRIDE_STATISTICS_END_DATE
   */
  public boolean isOverrideStatisticsEndDate();

  /**
   * Constants holder class. All fields in this class will be instances of ServiceOrderManagementFeatureOptionTypeLookup.
   */
  public static class Constants {
    /**
     * This is the only constant in this lookup. It stays null until initialize() runs, and as a
     * public non-final field it can be reassigned by any caller.
     */
    public ServiceOrderManagementFeatureOptionTypeLookup OVERRIDE_STATISTICS_END_DATE;

    public void initialize() {
      // The cast relies on the returned instance implementing this interface.
      this.OVERRIDE_STATISTICS_END_DATE =
          (ServiceOrderManagementFeatureOptionTypeLookup) LookupHelper.getLookupInstance(ServiceOrderManagementFeatureOptionTypeLookup.class,
              "D1SD");
    }
  }
}
