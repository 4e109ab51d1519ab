/*
 * Declares a lookup with a single named value, ALLOWED, resolved by initialize() into the shared
 * Constants instance; there is no predicate for any other value.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AllowNegativeConsumptionLookup extends Lookup {
	
	public abstract boolean isAllowed();
	
	static class Constants {
		
		public AllowNegativeConsumptionLookup ALLOWED;
		
		public void initialize() {
			ALLOWED = LookupHelper.getLookupInstance(AllowNegativeConsumptionLookup.class, "D1AL");
		}
	
	}
	
	static final Constants constants = new Constants();

}
