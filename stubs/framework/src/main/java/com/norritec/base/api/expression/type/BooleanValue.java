// Stand-in for the application framework's true/false value of a formula: only what this project calls.
package com.norritec.base.api.expression.type;

public class BooleanValue extends ExpressionValue {

  private final Boolean value;

  public BooleanValue(Boolean value) {
    super(ExpressionType.BOOLEAN);
    this.value = value;
  }

  @Override
  public Boolean getValue() {
    return value;
  }
}
