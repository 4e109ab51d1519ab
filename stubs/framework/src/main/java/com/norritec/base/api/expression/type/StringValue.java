// Stand-in for the application framework's text value of a formula: only what this project calls.
package com.norritec.base.api.expression.type;

public class StringValue extends ExpressionValue {

  private final String value;

  public StringValue(String value) {
    super(ExpressionType.STRING);
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
