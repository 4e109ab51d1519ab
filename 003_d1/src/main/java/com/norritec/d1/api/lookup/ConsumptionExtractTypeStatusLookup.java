/*
 * Declares an active/inactive status lookup for consumption extract types, with both values
 * resolved by code through LookupHelper into the shared constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ConsumptionExtractTypeStatusLookup extends Lookup {
	public static final Constants constants = new Constants();
	
	
	public boolean isActive();
	public boolean isInactive();
	public static class Constants {
		public ConsumptionExtractTypeStatusLookup ACTIVE;
		public ConsumptionExtractTypeStatusLookup INACTIVE;
		
		public void initialize() {
			// isActive and isInactive give a meaningful answer only after these assignments.
			ACTIVE = LookupHelper.getLookupInstance(ConsumptionExtractTypeStatusLookup.class, "D1AC");
			INACTIVE = LookupHelper.getLookupInstance(ConsumptionExtractTypeStatusLookup.class, "D1IN");
		}
	}
}
