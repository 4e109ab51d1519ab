/*
 * Declares a measuring component set lookup with no named values; initialize() is empty, so the
 * shared holder carries no fields.
 */
package com.norritec.d1.api.lookup;

public interface UsageSubscriptionMeasuringComponentSetLookup extends 
		com.norritec.base.api.datatypes.Lookup
		{

	public static class Constants {
		
		public void initialize() {

		}
	}
	
	public final static UsageSubscriptionMeasuringComponentSetLookup.Constants constants = new UsageSubscriptionMeasuringComponentSetLookup.Constants();

}
