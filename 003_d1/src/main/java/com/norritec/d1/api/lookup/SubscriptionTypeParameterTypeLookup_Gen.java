package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SubscriptionTypeParameterTypeLookup_Gen extends AbstractComponentLookup<SubscriptionTypeParameterTypeLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters; the spaces are part of the returned name.
    return "SUB_TYPE_PRAM_TYPE_FLG        ";
  }

  /**
   * Checks if is ccb subscription type.
   *
   * @return is checked
   */
  public boolean isCcbSubscriptionType() {
    // Each check tests one constant; a value matching none makes all three false.
    return (getLookup()).equals(SubscriptionTypeParameterTypeLookup.constants.CCB_SUBSCRIPTION_TYPE);
  }

  /**
   * Checks if is subscription type 1.
   *
   * @return is checked
   */
  public boolean isSubscriptionType1() {
    return (getLookup()).equals(SubscriptionTypeParameterTypeLookup.constants.SUBSCRIPTION_TYPE_1);
  }

  /**
   * Checks if is subscription type 2.
   *
   * @return is checked
   */
  public boolean isSubscriptionType2() {
    return (getLookup()).equals(SubscriptionTypeParameterTypeLookup.constants.SUBSCRIPTION_TYPE_2);
  }
}
