package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Stores a subscription class.
 */
public interface SubscriptionClassLookup extends Lookup {
  /**
   * One shared instance; all four constants stay null until initialize() runs.
   */
  public Constants constants = new Constants();

  /**
   * Checks if is subscription class calculation type.
   *
   * @return is checked
   */
  public boolean isSubscriptionClassCalculationType();
  
  /**
   * Checks if is subscription class settlement.
   *
   * @return is checked
   */
  public boolean isSubscriptionClassSettlement();
  
  /**
   * Checks if is subscription class settlement account.
   *
   * @return is checked
   */
  public boolean isSubscriptionClassSettlementAccount();
  
  /**
   * Checks if is subscription class usage.
   *
   * @return is checked
   */
  public boolean isSubscriptionClassUsage();

  /**
   * This class contains the lookup constants defined in the lookup SubscriptionClass.
   */
  public static class Constants {
    public SubscriptionClassLookup SUBSCRIPTION_CLASS_CALCULATION_TYPE;

    public SubscriptionClassLookup SUBSCRIPTION_CLASS_SETTLEMENT;

    public SubscriptionClassLookup SUBSCRIPTION_CLASS_SETTLEMENT_ACCOUNT;

    public SubscriptionClassLookup SUBSCRIPTION_CLASS_USAGE;

    /**
     * Initialize.
     */
    public void initialize() {
      // The four assignments are independent, so their order does not matter.
      SUBSCRIPTION_CLASS_CALCULATION_TYPE = (SubscriptionClassLookup) LookupHelper.getLookupInstance(SubscriptionClassLookup.class, "D1CT");

      // "D1ST" is also the code of SubscriptionTypeLookup.SETTLEMENTS; the two are fetched with
      // different interface classes.
      SUBSCRIPTION_CLASS_SETTLEMENT = (SubscriptionClassLookup) LookupHelper.getLookupInstance(SubscriptionClassLookup.class, "D1ST");

      SUBSCRIPTION_CLASS_SETTLEMENT_ACCOUNT = (SubscriptionClassLookup) LookupHelper.getLookupInstance(SubscriptionClassLookup.class, "D1SA");

      // Each cast throws ClassCastException if the returned instance is not a
      // SubscriptionClassLookup.
      SUBSCRIPTION_CLASS_USAGE = (SubscriptionClassLookup) LookupHelper.getLookupInstance(SubscriptionClassLookup.class, "D1US");
    }
  }
}
