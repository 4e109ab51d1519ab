/*
 * Names the execution-type field; isExecuteIndependently holds only when the held lookup equals
 * the shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ExecutionTypeLookup_Gen

		extends AbstractComponentLookup<ExecutionTypeLookup> {

public String fieldName() {

	return "EXECUTION_TYPE_FLG            ";

}

	
	public boolean isExecuteIndependently() {
		return (getLookup()).equals(ExecutionTypeLookup.constants.EXECUTE_INDEPENDENTLY);
	}

}
