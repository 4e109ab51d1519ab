package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SubstitutionDateVariableLookup_Gen extends AbstractComponentLookup<SubstitutionDateVariableLookup> {
  /**
   * Gets the field that the lookup is mapped to.
   *
   * @return the field name
   */
  @Override
  public String fieldName() {
    // Padded with spaces to 30 characters; the spaces are part of the returned name.
    return "D1_SUBST_DATE_VARIABLE_FLG    ";
  }

  /**
   * Checks if is business flag end date time.
   *
   * @return is checked
   */
  public boolean isBusinessFlagEndDateTime() {
    // Each check compares with one constant only; a value matching none makes all three false.
    return (getLookup()).equals(SubstitutionDateVariableLookup.constants.BUSINESS_FLAG_END_DATE_TIME);
  }

  /**
   * Checks if is business flag date time.
   *
   * @return is checked
   */
  public boolean isBusinessFlagDateTime() {
    return (getLookup()).equals(SubstitutionDateVariableLookup.constants.BUSINESS_FLAG_DATE_TIME);
  }

  /**
   * Checks if is business flag current date time.
   *
   * @return is checked
   */
  public boolean isBusinessFlagCurrentDateTime() {
    return (getLookup()).equals(SubstitutionDateVariableLookup.constants.BUSINESS_FLAG_CURRENT_DATE_TIME);
  }
}
