package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

/**
 * Stores a code representing a subscription category.
 */
public interface SubscriptionCategoryLookup extends Lookup {
  /**
   * This lookup defines no constants, so initialize() has nothing to set.
   */
  public Constants constants = new Constants();

  /**
   * This class contains the lookup constants defined in the lookup SubscriptionCategory.
   */
  public static class Constants {
    /**
     * Initialize.
     */
    public void initialize() {
    }
  }
}
