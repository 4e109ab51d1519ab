/*
 * Declares a yes/no lookup for partial constituent aggregation plus a shared Constants holder.
 * Callers must run initialize() so that YES and NO hold instances instead of null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AllowPartialConstituentAggregationLookup extends Lookup {
	
	public abstract boolean isYes();
	
	public abstract boolean isNo();
	
	static class Constants {
		
		public AllowPartialConstituentAggregationLookup YES;
		
		public AllowPartialConstituentAggregationLookup NO;
		
		public void initialize() {
			YES = LookupHelper.getLookupInstance(AllowPartialConstituentAggregationLookup.class, "D1YS");
			NO = LookupHelper.getLookupInstance(AllowPartialConstituentAggregationLookup.class, "D1NO");
		}
	
	}
	
	static final Constants constants = new Constants();

}
