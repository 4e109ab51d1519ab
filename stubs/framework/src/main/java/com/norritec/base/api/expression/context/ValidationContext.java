// Stand-in for the application framework's context a formula is checked in while parsed: only what this project calls.
package com.norritec.base.api.expression.context;

/** The variables and functions a formula may use. */
public class ValidationContext {

  private final SimpleFunctionContext functions;

  public ValidationContext(SimpleVariableDefinitionContext variableDefinitions, SimpleFunctionContext functions) {
    this.functions = functions;
  }

  public SimpleFunctionContext getFunctions() {
    return functions;
  }
}
