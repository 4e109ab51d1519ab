// Stand-in for the application framework's variable definitions a formula is checked against: only what this project calls.
package com.norritec.base.api.expression.context;

public class SimpleVariableDefinitionContext {
}
