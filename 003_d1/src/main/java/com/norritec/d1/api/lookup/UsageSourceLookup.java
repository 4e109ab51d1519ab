/*
 * Declares a usage source lookup with no named values, so its initialize() has nothing to resolve.
 */
package com.norritec.d1.api.lookup;

public interface UsageSourceLookup extends 
		com.norritec.base.api.datatypes.Lookup
		{

	public static class Constants {
		
		public void initialize() {

		}
	}
	
	public final static UsageSourceLookup.Constants constants = new UsageSourceLookup.Constants();

}
