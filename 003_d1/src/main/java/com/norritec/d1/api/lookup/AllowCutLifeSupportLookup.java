/*
 * Declares the two-value lookup type with its predicate methods and a shared Constants holder
 * whose fields stay null until initialize() fetches both instances by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AllowCutLifeSupportLookup extends Lookup {
	
	public abstract boolean isNotAllowed();
	
	public abstract boolean isAllowed();
	
	static class Constants {
		
		public AllowCutLifeSupportLookup NOT_ALLOWED;
		
		public AllowCutLifeSupportLookup ALLOWED;
		
		/**
		 * Must run before the is* checks in the generated class give meaningful answers, since
		 * those checks compare against these fields.
		 */
		public void initialize() {
			NOT_ALLOWED = LookupHelper.getLookupInstance(AllowCutLifeSupportLookup.class, "D1NA");
			ALLOWED = LookupHelper.getLookupInstance(AllowCutLifeSupportLookup.class, "D1AL");
		}
	
	}
	
	static final Constants constants = new Constants();

}
