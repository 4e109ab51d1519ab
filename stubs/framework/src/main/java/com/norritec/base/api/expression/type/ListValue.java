// Stand-in for the application framework's list value of a formula: only what this project calls.
package com.norritec.base.api.expression.type;

import java.util.List;

/** A list of values, all of one element type. */
public class ListValue extends ExpressionValue {

  private final List<? extends ExpressionValue> values;

  public ListValue(ExpressionType elementType, List<? extends ExpressionValue> values) {
    super(ExpressionType.LIST);
    this.values = List.copyOf(values);
  }

  @Override
  public List<? extends ExpressionValue> getValue() {
    return values;
  }
}
