package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Service Order Management Feature Option Type
 * 
 * <p>
 * Lookup to store and display values of D1SO_OPT_TYP_FLG.
 * 
 */
public class ServiceOrderManagementFeatureOptionTypeLookup_Gen
    extends
      AbstractComponentLookup<ServiceOrderManagementFeatureOptionTypeLookup> {
  /**
   * Returns the field that this lookup represents.
   */
  public String fieldName() {
    // D1SO_OPT_TYP_FLG is 16 characters, padded with 14 spaces to 30. The spaces belong to the
    // value.
    return "D1SO_OPT_TYP_FLG              ";
  }

  /**
   * Check if field is equal to value OVERRIDE_STATISTICS_END_DATE.
   */
  public boolean isOverrideStatisticsEndDate() {
    // This returns false for any value other than this single constant.
    return this.getLookup().equals(ServiceOrderManagementFeatureOptionTypeLookup.constants.OVERRIDE_STATISTICS_END_DATE);
  }
}
