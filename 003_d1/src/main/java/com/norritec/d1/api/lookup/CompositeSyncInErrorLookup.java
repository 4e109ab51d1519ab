/*
 * Declares a yes/no lookup type whose values are resolved by code through LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CompositeSyncInErrorLookup extends Lookup {
	public static final Constants constants = new Constants();
	
	
	public boolean isNo();
	public boolean isYes();
	public static class Constants {
		public CompositeSyncInErrorLookup NO;
		public CompositeSyncInErrorLookup YES;
		
		/**
		 * Both fields stay null until initialize runs, so isNo and isYes are meaningful only
		 * afterwards.
		 */
		public void initialize() {
			NO = LookupHelper.getLookupInstance(CompositeSyncInErrorLookup.class, "D1NO");
			YES = LookupHelper.getLookupInstance(CompositeSyncInErrorLookup.class, "D1YS");
		}
	}
}
