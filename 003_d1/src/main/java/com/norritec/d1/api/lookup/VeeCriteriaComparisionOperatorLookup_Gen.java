/*
 * Answers which comparison operator a component lookup holds by testing the value from getLookup()
 * against each constant in VeeCriteriaComparisionOperatorLookup.constants. It also reports the
 * field name the lookup is bound to.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class VeeCriteriaComparisionOperatorLookup_Gen extends AbstractComponentLookup<VeeCriteriaComparisionOperatorLookup> {

  @Override
  public String fieldName() {
    // The name is padded with trailing spaces to 30 characters, and those blanks are part of the
    // returned value.
    return "VEE_CRIT_CMP_OPR_FLG          ";
  }

  public boolean isGreaterThanEqualTo() {
    // Each predicate calls equals on the held value, so getLookup() must not be null. Before the
    // constants are initialized, the comparison is against null and yields false.
    return getLookup().equals(VeeCriteriaComparisionOperatorLookup.constants.GREATER_THAN_EQUAL_TO);
  }

  public boolean isGreaterThan() {
    return getLookup().equals(VeeCriteriaComparisionOperatorLookup.constants.GREATER_THAN);
  }

  public boolean isEqual() {
    return getLookup().equals(VeeCriteriaComparisionOperatorLookup.constants.EQUAL);
  }

  public boolean isBlank() {
    return getLookup().equals(VeeCriteriaComparisionOperatorLookup.constants.BLANK);
  }

  public boolean isLessThanEqualTo() {
    return getLookup().equals(VeeCriteriaComparisionOperatorLookup.constants.LESS_THAN_EQUAL_TO);
  }

  public boolean isLessThan() {
    return getLookup().equals(VeeCriteriaComparisionOperatorLookup.constants.LESS_THAN);
  }

  public boolean isNotEqual() {
    return getLookup().equals(VeeCriteriaComparisionOperatorLookup.constants.NOT_EQUAL);
  }

  public boolean isBetween() {
    return getLookup().equals(VeeCriteriaComparisionOperatorLookup.constants.BETWEEN);
  }

  public boolean isIn() {
    return getLookup().equals(VeeCriteriaComparisionOperatorLookup.constants.IN);
  }
}
