package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Stores the supported subscription types.
 */
public interface SubscriptionTypeLookup extends Lookup {
  /**
   * One shared instance; SETTLEMENTS and CIS stay null until initialize() runs.
   */
  public Constants constants = new Constants();

  /**
   * Checks if is settlements.
   *
   * @return is checked
   */
  public boolean isSettlements();
  
  /**
   * Checks if is cis.
   *
   * @return is checked
   */
  public boolean isCis();

  /**
   * This class contains the lookup constants defined in the lookup SubscriptionType.
   */
  public static class Constants {
    public SubscriptionTypeLookup SETTLEMENTS;

    public SubscriptionTypeLookup CIS;

    /**
     * Initialize.
     */
    public void initialize() {
      // "D1ST" and "D1CS" also appear in SubscriptionClassLookup and
      // SubscriptionTypeParameterTypeLookup, fetched there with their own classes.
      SETTLEMENTS = (SubscriptionTypeLookup) LookupHelper.getLookupInstance(SubscriptionTypeLookup.class, "D1ST");

      CIS = (SubscriptionTypeLookup) LookupHelper.getLookupInstance(SubscriptionTypeLookup.class, "D1CS");
    }
  }
}
