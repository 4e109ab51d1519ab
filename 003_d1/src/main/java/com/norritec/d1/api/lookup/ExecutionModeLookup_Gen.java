/*
 * Abstract base naming the execution-mode field and testing the held lookup against RETURN_RANGE
 * and ESTIMATE_SCALAR; its concrete subclass adds nothing further.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ExecutionModeLookup_Gen

		extends AbstractComponentLookup<ExecutionModeLookup> {

public String fieldName() {

	return "EXECUTION_MODE_FLG            ";

}

	
	public boolean isReturnRange() {
		return (getLookup()).equals(ExecutionModeLookup.constants.RETURN_RANGE);
	}

	
	public boolean isEstimateScalar() {
		return (getLookup()).equals(ExecutionModeLookup.constants.ESTIMATE_SCALAR);
	}

}
