/*
 * Declares a consumption source lookup with a device-type service quantity value and a
 * not-applicable value, both resolved by code through LookupHelper into shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ConsumptionSourceLookup extends Lookup {
	public static final Constants constants = new Constants();
	
	public boolean isDeviceTypeServiceQuantity();
	public boolean isNotApplicable();
	
	public static class Constants {
		public ConsumptionSourceLookup DEVICE_TYPE_SERVICE_QUANTITY;
		public ConsumptionSourceLookup NOT_APPLICABLE;
		
		public void initialize() {
			// Both fields are null before this runs.
			DEVICE_TYPE_SERVICE_QUANTITY = LookupHelper.getLookupInstance(ConsumptionSourceLookup.class, "D1SQ");
			NOT_APPLICABLE = LookupHelper.getLookupInstance(ConsumptionSourceLookup.class, "D1NA");
		}
	}
}
