/*
 * Declares a single-value lookup type whose YES instance initialize() fetches from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IncludeInstallationDetailsLookup extends Lookup
{	
	public boolean isYes();	
	
	static final Constants constants = new Constants();
	
	static class Constants
	{	
		public IncludeInstallationDetailsLookup YES;		
		
	
		public void initialize()
		{
			// The code ends in a space and is passed exactly as written, four characters long.
			YES = LookupHelper.getLookupInstance(IncludeInstallationDetailsLookup.class, "D1Y ");
		}
	
	}

}
