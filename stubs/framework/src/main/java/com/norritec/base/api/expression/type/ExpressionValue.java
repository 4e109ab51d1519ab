// Stand-in for the application framework's value of a formula or formula variable: only what this project calls.
package com.norritec.base.api.expression.type;

/** A typed value a formula works on. */
public abstract class ExpressionValue {

  private final ExpressionType type;

  protected ExpressionValue(ExpressionType type) {
    this.type = type;
  }

  public ExpressionType getType() {
    return type;
  }

  public abstract Object getValue();

  @Override
  public String toString() {
    return String.valueOf(getValue());
  }
}
