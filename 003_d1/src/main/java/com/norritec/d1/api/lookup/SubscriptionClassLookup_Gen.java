package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * A value that matches none of the four constants makes every check return false.
 */
public class SubscriptionClassLookup_Gen extends AbstractComponentLookup<SubscriptionClassLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters; the spaces are part of the returned name.
    return "US_CLASS_FLG                  ";
  }

  /**
   * Checks if is subscription class calculation type.
   *
   * @return is checked
   */
  public boolean isSubscriptionClassCalculationType() {
    // A null getLookup() throws NullPointerException in every check.
    return (getLookup()).equals(SubscriptionClassLookup.constants.SUBSCRIPTION_CLASS_CALCULATION_TYPE);
  }

  /**
   * Checks if is subscription class settlement.
   *
   * @return is checked
   */
  public boolean isSubscriptionClassSettlement() {
    return (getLookup()).equals(SubscriptionClassLookup.constants.SUBSCRIPTION_CLASS_SETTLEMENT);
  }

  /**
   * Checks if is subscription class settlement account.
   *
   * @return is checked
   */
  public boolean isSubscriptionClassSettlementAccount() {
    return (getLookup()).equals(SubscriptionClassLookup.constants.SUBSCRIPTION_CLASS_SETTLEMENT_ACCOUNT);
  }

  /**
   * Checks if is subscription class usage.
   *
   * @return is checked
   */
  public boolean isSubscriptionClassUsage() {
    return (getLookup()).equals(SubscriptionClassLookup.constants.SUBSCRIPTION_CLASS_USAGE);
  }
}
