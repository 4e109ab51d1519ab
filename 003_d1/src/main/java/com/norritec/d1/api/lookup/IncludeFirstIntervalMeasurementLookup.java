/*
 * Declares a two-value lookup type whose TRUE and FALSE instances are held in a shared Constants
 * object and resolved by initialize() through LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IncludeFirstIntervalMeasurementLookup extends Lookup
{
	
	public boolean isTrue();
	
	public boolean isFalse();
	
	static final Constants constants = new Constants();
	
	static class Constants
	{	
		/**
		 * These are lookup instances, not Java booleans, so the _Gen checks compare them with
		 * equals rather than using them as conditions.
		 */
		public IncludeFirstIntervalMeasurementLookup TRUE;	
		public IncludeFirstIntervalMeasurementLookup FALSE;
		
		public void initialize()
		{			
			TRUE = LookupHelper.getLookupInstance(IncludeFirstIntervalMeasurementLookup.class, "D1TR");
			FALSE = LookupHelper.getLookupInstance(IncludeFirstIntervalMeasurementLookup.class, "D1FL");
	      
		}
	}
	
}
