/*
 * Declares the lookup for whether periodic estimation is eligible, with ELIGIBLE and NOT_ELIGIBLE
 * fetched from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Specifies whether periodic estimation is eligible or not.
 *
 */
public interface PeriodicEstimateEligibilityLookup
	extends
		Lookup {
	public final static PeriodicEstimateEligibilityLookup.Constants constants = new PeriodicEstimateEligibilityLookup.Constants();
	public boolean isEligible();
	/**
	 * Kept as a separate check rather than the negation of isEligible(): a value matching neither
	 * constant makes both return false.
	 */
	public boolean isNotEligible();
	public static class Constants {
		public void initialize() {
			ELIGIBLE = LookupHelper.getLookupInstance(PeriodicEstimateEligibilityLookup.class, "D1EL");
			NOT_ELIGIBLE = LookupHelper.getLookupInstance(PeriodicEstimateEligibilityLookup.class, "D1NE");
		}
		public PeriodicEstimateEligibilityLookup ELIGIBLE;
		public PeriodicEstimateEligibilityLookup NOT_ELIGIBLE;
	}
}
