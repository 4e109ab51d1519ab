/*
 * Concrete operator checks; each method compares getLookup() by equals with one OperatorLookup
 * constant, so a caller can branch on the operator by trying them in turn.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public class OperatorLookup_Gen extends AbstractComponentLookup<OperatorLookup>  {

  public String fieldName() {
    return "OPERATOR_FLG                  ";
  }

  // Multiply pairs with MULTIPLY, and the other three checks follow the same pattern.
  public boolean isMultiply() {
    return (getLookup().equals(OperatorLookup.constants.MULTIPLY));
  }

  public boolean isAdd() {
    return (getLookup().equals(OperatorLookup.constants.ADD));
  }

  public boolean isDivide() {
    return (getLookup().equals(OperatorLookup.constants.DIVIDE));
  }

  public boolean isSubtract() {
    return (getLookup().equals(OperatorLookup.constants.SUBTRACT));
  }
}
