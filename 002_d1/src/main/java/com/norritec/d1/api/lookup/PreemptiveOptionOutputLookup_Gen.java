/*
 * Tests the current value of the PREEMPTIVE_OPT_OUT_FLG field against the yes and no constants. A
 * value equal to neither makes both tests false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class PreemptiveOptionOutputLookup_Gen extends AbstractComponentLookup<PreemptiveOptionOutputLookup> {
	@Override
	public String fieldName() {
		return "PREEMPTIVE_OPT_OUT_FLG        ";
	}

	public boolean isPreemptiveYes() {
		return (getLookup().equals(PreemptiveOptionOutputLookup.constants.PREEMPTIVE_YES));
	}

	public boolean isPreemptiveNo() {
		return (getLookup().equals(PreemptiveOptionOutputLookup.constants.PREEMPTIVE_NO));
	}
}
