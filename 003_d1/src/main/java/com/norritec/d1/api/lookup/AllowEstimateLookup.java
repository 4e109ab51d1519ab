/*
 * Declares the allow and do-not-allow estimate lookup with its shared Constants holder, whose two
 * fields start as null and are set only by initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AllowEstimateLookup extends Lookup {
	
	public abstract boolean isAllowEstimate();
	
	public abstract boolean isDoNotAllowEstimate();
	
	static class Constants {
		
		public AllowEstimateLookup ALLOW_ESTIMATE;
		
		public AllowEstimateLookup DO_NOT_ALLOW_ESTIMATE;
		
		/**
		 * Both fields are reassigned on each call, so calling again replaces the instances that
		 * every later predicate check compares against.
		 */
		public void initialize() {
			ALLOW_ESTIMATE = LookupHelper.getLookupInstance(AllowEstimateLookup.class, "D2AE");
			DO_NOT_ALLOW_ESTIMATE = LookupHelper.getLookupInstance(AllowEstimateLookup.class, "D2DE");
		}
	
	}
	
	static final Constants constants = new Constants();

}
