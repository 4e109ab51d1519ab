/*
 * Names the execution-frequency field and answers isDaily or isDefinedDates by equality of the
 * held lookup with the matching shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ExecutionFrequencyClassLookup_Gen

		extends AbstractComponentLookup<ExecutionFrequencyClassLookup> {

public String fieldName() {

	return "EXEC_FREQ_CLASS_FLG           ";

}

	
	public boolean isDaily() {
		return (getLookup()).equals(ExecutionFrequencyClassLookup.constants.DAILY);
	}

	
	public boolean isDefinedDates() {
		return (getLookup()).equals(ExecutionFrequencyClassLookup.constants.DEFINED_DATES);
	}

}
