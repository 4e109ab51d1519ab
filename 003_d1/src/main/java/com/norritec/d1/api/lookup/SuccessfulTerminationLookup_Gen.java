package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class SuccessfulTerminationLookup_Gen extends AbstractComponentLookup<SuccessfulTerminationLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters.
    return "SUCCESSFUL_TERMINATION_FLG    ";
  }

  /**
   * Checks if is on.
   *
   * @return is checked
   */
  public boolean isOn() {
    return (getLookup()).equals(SuccessfulTerminationLookup.constants.ON);
  }

  /**
   * Checks if is off.
   *
   * @return is checked
   */
  public boolean isOff() {
    // isOn() and isOff() can both be false, so isOff() is not !isOn().
    return (getLookup()).equals(SuccessfulTerminationLookup.constants.OFF);
  }
}
