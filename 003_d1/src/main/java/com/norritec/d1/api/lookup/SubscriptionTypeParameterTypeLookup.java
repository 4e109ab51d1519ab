package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Stores the supported subscription type parameter types.
 */
public interface SubscriptionTypeParameterTypeLookup extends Lookup {
  /**
   * One shared instance; the three constants stay null until initialize() runs.
   */
  public Constants constants = new Constants();

  /**
   * Checks if is ccb subscription type.
   *
   * @return is checked
   */
  public boolean isCcbSubscriptionType();
  
  /**
   * Checks if is subscription type 1.
   *
   * @return is checked
   */
  public boolean isSubscriptionType1();
  
  /**
   * Checks if is subscription type 2.
   *
   * @return is checked
   */
  public boolean isSubscriptionType2();

  /**
   * This class contains the lookup constants defined in the lookup SubscriptionTypeParameterType.
   */
  public static class Constants {
    public SubscriptionTypeParameterTypeLookup CCB_SUBSCRIPTION_TYPE;

    public SubscriptionTypeParameterTypeLookup SUBSCRIPTION_TYPE_1;

    public SubscriptionTypeParameterTypeLookup SUBSCRIPTION_TYPE_2;

    /**
     * Initialize.
     */
    public void initialize() {
      // Shares the code "D1CS" with SubscriptionTypeLookup.CIS but is fetched with this interface
      // class.
      CCB_SUBSCRIPTION_TYPE = (SubscriptionTypeParameterTypeLookup) LookupHelper.getLookupInstance(SubscriptionTypeParameterTypeLookup.class, "D1CS");

      // SUBSCRIPTION_TYPE_1 and SUBSCRIPTION_TYPE_2 differ only in their codes, "D1S1" and "D1S2";
      // keep each code with its constant.
      SUBSCRIPTION_TYPE_1 = (SubscriptionTypeParameterTypeLookup) LookupHelper.getLookupInstance(SubscriptionTypeParameterTypeLookup.class, "D1S1");

      SUBSCRIPTION_TYPE_2 = (SubscriptionTypeParameterTypeLookup) LookupHelper.getLookupInstance(SubscriptionTypeParameterTypeLookup.class, "D1S2");
    }
  }
}
