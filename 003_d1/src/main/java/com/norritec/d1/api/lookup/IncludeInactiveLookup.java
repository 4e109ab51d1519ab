/*
 * Declares a single-value lookup type; initialize() fetches the INCLUDE_INACTIVE instance from
 * LookupHelper, and isIncludeInactive() in the _Gen class compares against it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IncludeInactiveLookup extends Lookup
{
	public boolean isIncludeInactive();
	
	static final Constants constants = new Constants();
	
	static class Constants
	{	
	
		public IncludeInactiveLookup INCLUDE_INACTIVE;		
	
		public void initialize()
		{
			INCLUDE_INACTIVE = LookupHelper.getLookupInstance(IncludeInactiveLookup.class, "D1YS");
		}	
	}

}
