// Stand-in for the application framework's functions a formula may call: only what this project calls.
package com.norritec.base.api.expression.context;

public class SimpleFunctionContext {
}
