/*
 * Maps the wrapped lookup to yes or no by comparing getLookup() with the shared constants, and
 * names the field it binds to.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Allow Non-Zero Intervals For Estimate.
 */
@SuppressWarnings ("all")
public class AllowNonZeroIntervalsForEstimateLookup_Gen extends AbstractComponentLookup<AllowNonZeroIntervalsForEstimateLookup> {

	public String fieldName() {
		// Exactly 30 characters long, so this name needs no trailing-space padding.
		return "ALLOW_NON_ZERO_INT_FOR_EST_FLG";
	}
	
	public boolean isNo() {
		return this.getLookup().equals(AllowNonZeroIntervalsForEstimateLookup.constants.NO);
	}
	

	public boolean isYes() {
		return this.getLookup().equals(AllowNonZeroIntervalsForEstimateLookup.constants.YES);
	}
	
}
