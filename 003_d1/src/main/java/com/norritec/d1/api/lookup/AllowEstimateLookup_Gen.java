/*
 * Tests the wrapped lookup against the two shared AllowEstimateLookup constants and reports its
 * field name. The class is abstract, and AllowEstimateLookup_Impl supplies the concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Allow Estimate.
 */
@SuppressWarnings ("all")
public abstract class AllowEstimateLookup_Gen extends AbstractComponentLookup<AllowEstimateLookup> {

	public String fieldName() {
		// Padded with trailing spaces to 30 characters.
		return "D2_ALLOW_EST_FLG              ";
	}
	
	public boolean isAllowEstimate() {
		return this.getLookup().equals(AllowEstimateLookup.constants.ALLOW_ESTIMATE);
	}
	

	public boolean isDoNotAllowEstimate() {
		return this.getLookup().equals(AllowEstimateLookup.constants.DO_NOT_ALLOW_ESTIMATE);
	}
	
}
