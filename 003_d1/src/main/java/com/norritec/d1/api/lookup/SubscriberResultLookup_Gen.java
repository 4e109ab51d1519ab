package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SubscriberResultLookup_Gen extends AbstractComponentLookup<SubscriberResultLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters.
    return "D1_SUB_RESULT_FLG             ";
  }

  /**
   * Checks if is success.
   *
   * @return is checked
   */
  public boolean isSuccess() {
    return (getLookup()).equals(SubscriberResultLookup.constants.SUCCESS);
  }

  /**
   * Checks if is failure.
   *
   * @return is checked
   */
  public boolean isFailure() {
    // Not the negation of isSuccess(): an unset or other value makes both false.
    return (getLookup()).equals(SubscriberResultLookup.constants.FAILURE);
  }
}
