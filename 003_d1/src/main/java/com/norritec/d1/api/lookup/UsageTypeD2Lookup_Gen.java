/*
 * Abstract base that implements the six is-checks by comparing the current value from getLookup()
 * with the matching shared constant; a concrete subclass is needed to create instances.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class UsageTypeD2Lookup_Gen extends AbstractComponentLookup<UsageTypeD2Lookup> {

	/**
	 * The name is returned with its trailing spaces as written, so keep the padding when editing.
	 */
	public String fieldName() {
		return "USAGE_TYPE_FLG                ";
	}

	public boolean isProfiledSQ() {
		return getLookup().equals(UsageTypeD2Lookup.constants.PROFILED_S_Q);
	}
	public boolean isScalarForCalculationPurposesOnly() {
		return getLookup().equals(UsageTypeD2Lookup.constants.SCALAR_FOR_CALCULATION_PURPOSES_ONLY);
	}
	public boolean isInterval() {
		return getLookup().equals(UsageTypeD2Lookup.constants.INTERVAL);
	}
	public boolean isCorrelatedSQ() {
		return getLookup().equals(UsageTypeD2Lookup.constants.CORRELATED_S_Q);
	}
	public boolean isScalar() {
		return getLookup().equals(UsageTypeD2Lookup.constants.SCALAR);
	}
	public boolean isMixedIntervalAndScalar() {
		return getLookup().equals(UsageTypeD2Lookup.constants.MIXED_INTERVAL_AND_SCALAR);
	}
}
