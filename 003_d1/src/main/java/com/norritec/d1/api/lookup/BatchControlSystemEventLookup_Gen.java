/*
 * Adds the eligibility and filter checks to the base implementation, comparing getLookup() against
 * the two values fetched by this package's constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.BatchControlSystemEventLookup_Impl;

public class BatchControlSystemEventLookup_Gen
		extends
			BatchControlSystemEventLookup_Impl {
	public boolean isBatchControlEligibility() {
		return getLookup().equals(BatchControlSystemEventLookup.constants.BATCH_CONTROL_ELIGIBILITY);
	}

	public boolean isBatchControlFilter() {
		return getLookup().equals(BatchControlSystemEventLookup.constants.BATCH_CONTROL_FILTER);
	}
}
