package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class SubscriptionTypeLookup_Gen extends AbstractComponentLookup<SubscriptionTypeLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters.
    return "SUBSCRIPTION_TYPE_FLG         ";
  }

  /**
   * Checks if is settlements.
   *
   * @return is checked
   */
  public boolean isSettlements() {
    return (getLookup()).equals(SubscriptionTypeLookup.constants.SETTLEMENTS);
  }

  /**
   * Checks if is cis.
   *
   * @return is checked
   */
  public boolean isCis() {
    // A value that is neither SETTLEMENTS nor CIS makes both checks false.
    return (getLookup()).equals(SubscriptionTypeLookup.constants.CIS);
  }
}
