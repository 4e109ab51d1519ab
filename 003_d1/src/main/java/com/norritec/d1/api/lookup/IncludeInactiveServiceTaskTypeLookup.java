/*
 * Declares a single-value lookup type whose only constant is resolved by initialize() through
 * LookupHelper from this interface class and a code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IncludeInactiveServiceTaskTypeLookup extends Lookup
{
	public boolean isIncludeInactiveServiceTaskType();
	
	static final Constants constants = new Constants();
	
	static class Constants
	{	
	
		public IncludeInactiveServiceTaskTypeLookup INCLUDE_INACTIVE_SERVICE_TASK_TYPE;		
	
		public void initialize()
		{
			// The same code string appears in other lookups in this package; here it is paired
			// with this interface class.
			INCLUDE_INACTIVE_SERVICE_TASK_TYPE = LookupHelper.getLookupInstance(IncludeInactiveServiceTaskTypeLookup.class, "D1YS");
		}	
	}

}
