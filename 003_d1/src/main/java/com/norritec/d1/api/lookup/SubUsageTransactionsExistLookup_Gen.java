package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class SubUsageTransactionsExistLookup_Gen extends AbstractComponentLookup<SubUsageTransactionsExistLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters.
    return "SUB_UT_EXISTS_FLG             ";
  }

  /**
   * Checks if is yes.
   *
   * @return is checked
   */
  public boolean isYes() {
    // Before initialize() runs, YES is null and this compares against null.
    return (getLookup()).equals(SubUsageTransactionsExistLookup.constants.YES);
  }

  /**
   * Checks if is no.
   *
   * @return is checked
   */
  public boolean isNo() {
    return (getLookup()).equals(SubUsageTransactionsExistLookup.constants.NO);
  }
}
