package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SubscriptionCategoryLookup_Gen extends AbstractComponentLookup<SubscriptionCategoryLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters; this class offers no value checks.
    return "SUBSCRIPTION_CAT_FLG          ";
  }
}
