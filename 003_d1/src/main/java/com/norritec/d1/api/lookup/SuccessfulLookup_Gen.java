package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SuccessfulLookup_Gen extends AbstractComponentLookup<SuccessfulLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters.
    return "SUCCESSFUL_FLG                ";
  }

  /**
   * Checks if is yes.
   *
   * @return is checked
   */
  public boolean isYes() {
    return (getLookup()).equals(SuccessfulLookup.constants.YES);
  }

  /**
   * Checks if is no.
   *
   * @return is checked
   */
  public boolean isNo() {
    // Not the negation of isYes(): an unset value makes both checks false.
    return (getLookup()).equals(SuccessfulLookup.constants.NO);
  }
}
