// Stand-in for the application framework's parsed formula: only what this project calls.
package com.norritec.base.api.expression;

import com.norritec.base.api.expression.context.ExpressionContext;
import com.norritec.base.api.expression.type.ExpressionValue;

/** A parsed formula; its value depends on the variables of the context it is evaluated in. */
public interface Expression {

  ExpressionValue value(ExpressionContext context);
}
