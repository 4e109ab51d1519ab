/*
 * Declares a lookup type with six named values, each paired with an is-check and stored as a field
 * of the single shared Constants object. Callers reach them through UsageTypeD2Lookup.constants
 * once initialize() has run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageTypeD2Lookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isProfiledSQ();
	public boolean isScalarForCalculationPurposesOnly();
	public boolean isInterval();
	public boolean isCorrelatedSQ();
	public boolean isScalar();
	public boolean isMixedIntervalAndScalar();

	static class Constants {
		public UsageTypeD2Lookup PROFILED_S_Q;
		public UsageTypeD2Lookup SCALAR_FOR_CALCULATION_PURPOSES_ONLY;
		public UsageTypeD2Lookup INTERVAL;
		public UsageTypeD2Lookup CORRELATED_S_Q;
		public UsageTypeD2Lookup SCALAR;
		public UsageTypeD2Lookup MIXED_INTERVAL_AND_SCALAR;

		/**
		 * Each field gets its instance from a separate call keyed by this interface and one code,
		 * so adding a value means adding a field, a line here, a method on the interface and a
		 * matching check on the implementing class.
		 */
		public void initialize() {
			PROFILED_S_Q = (UsageTypeD2Lookup) LookupHelper.getLookupInstance(UsageTypeD2Lookup.class, "D2PS");
			SCALAR_FOR_CALCULATION_PURPOSES_ONLY = (UsageTypeD2Lookup) LookupHelper.getLookupInstance(UsageTypeD2Lookup.class, "D2SF");
			INTERVAL = (UsageTypeD2Lookup) LookupHelper.getLookupInstance(UsageTypeD2Lookup.class, "D2IN");
			CORRELATED_S_Q = (UsageTypeD2Lookup) LookupHelper.getLookupInstance(UsageTypeD2Lookup.class, "D2CS");
			SCALAR = (UsageTypeD2Lookup) LookupHelper.getLookupInstance(UsageTypeD2Lookup.class, "D2SC");
			MIXED_INTERVAL_AND_SCALAR = (UsageTypeD2Lookup) LookupHelper.getLookupInstance(UsageTypeD2Lookup.class, "D2IS");
		}
	}
}
