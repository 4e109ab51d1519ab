/*
 * Declares a lookup type with a single named value, PRIMARY, resolved by code through
 * LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CompletionEventRelatedObjectTypeLookup extends Lookup {
	public static final Constants constants = new Constants();
	
	public boolean isPrimary();
	
	public static class Constants {
		public CompletionEventRelatedObjectTypeLookup PRIMARY;
		
		/**
		 * Until this runs PRIMARY is null, so isPrimary would compare against null.
		 */
		public void initialize() {
			PRIMARY = LookupHelper.getLookupInstance(CompletionEventRelatedObjectTypeLookup.class, "D1PR");
		}
	}
}
