/*
 * Names the execution-method field; isRealTime is true only when the held lookup equals the shared
 * REAL_TIME constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ExecutionMethodLookup_Gen

		extends AbstractComponentLookup<ExecutionMethodLookup> {

public String fieldName() {

	return "EXECUTION_METHOD_FLG          ";

}

	
	public boolean isRealTime() {
		return (getLookup()).equals(ExecutionMethodLookup.constants.REAL_TIME);
	}

}
