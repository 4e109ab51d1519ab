// Stand-in for the application framework's context a formula is evaluated in: only what this project calls.
package com.norritec.base.api.expression.context;

import com.ibm.icu.math.MathContext;

/** The arithmetic settings (precision, rounding) and the variables of one evaluation. */
public class ExpressionContext {

  private final MathContext mathContext;

  private final SimpleVariableContext variableContext;

  public ExpressionContext(MathContext mathContext, SimpleVariableContext variableContext) {
    this.mathContext = mathContext;
    this.variableContext = variableContext;
  }

  public MathContext getMathContext() {
    return mathContext;
  }

  public SimpleVariableContext getVariableContext() {
    return variableContext;
  }
}
