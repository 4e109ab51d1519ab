// Stand-in for the application framework's variables a formula is evaluated with: only what this project calls.
package com.norritec.base.api.expression.context;

import com.norritec.base.api.expression.type.ExpressionValue;
import com.norritec.base.api.expression.type.NumberValue;
import com.norritec.base.api.expression.type.StringValue;

import java.util.HashMap;
import java.util.Map;

/** The values of a formula's variables by name; a number or text given plainly is wrapped in its value type. */
public class SimpleVariableContext {

  private final Map<String, ExpressionValue> variables = new HashMap<>();

  public void setVariable(String name, ExpressionValue value) {
    variables.put(name, value);
  }

  public void setVariable(String name, com.ibm.icu.math.BigDecimal value) {
    variables.put(name, new NumberValue(value));
  }

  public void setVariable(String name, String value) {
    variables.put(name, new StringValue(value));
  }

  /** The value of the variable, or null when it was never set. */
  public ExpressionValue getVariable(String name) {
    return variables.get(name);
  }
}
