// Stand-in for the application framework's types of formula values: only what this project calls.
package com.norritec.base.api.expression.type;

public enum ExpressionType {
  NUMBER,
  STRING,
  BOOLEAN,
  LIST
}
