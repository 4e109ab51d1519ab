/*
 * Implements isYes and isNo by checking getLookup() for equality with the shared constants.
 * Because equals is invoked on the result of getLookup(), that result must not be null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Allow Partial Constituent Aggregation.
 */
@SuppressWarnings ("all")
public class AllowPartialConstituentAggregationLookup_Gen extends AbstractComponentLookup<AllowPartialConstituentAggregationLookup> {

	public String fieldName() {
		return "ALLOW_PARTIAL_AGG_FLG         ";
	}
	
	public boolean isYes() {
		return this.getLookup().equals(AllowPartialConstituentAggregationLookup.constants.YES);
	}
	

	public boolean isNo() {
		return this.getLookup().equals(AllowPartialConstituentAggregationLookup.constants.NO);
	}
	
}
