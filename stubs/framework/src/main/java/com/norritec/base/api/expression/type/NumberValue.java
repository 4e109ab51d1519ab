// Stand-in for the application framework's number value of a formula: only what this project calls.
package com.norritec.base.api.expression.type;

public class NumberValue extends ExpressionValue {

  private final com.ibm.icu.math.BigDecimal value;

  public NumberValue(com.ibm.icu.math.BigDecimal value) {
    super(ExpressionType.NUMBER);
    this.value = value;
  }

  @Override
  public com.ibm.icu.math.BigDecimal getValue() {
    return value;
  }
}
