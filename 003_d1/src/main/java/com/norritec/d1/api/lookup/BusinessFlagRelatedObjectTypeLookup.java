/*
 * Extends the base interface of the same simple name, which is why that parent is written fully
 * qualified. It adds one value, PRIMARY_VALUE, resolved through LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessFlagRelatedObjectTypeLookup 
	extends com.norritec.base.api.lookup.BusinessFlagRelatedObjectTypeLookup {

	public static final BusinessFlagRelatedObjectTypeLookup.Constants constants = new BusinessFlagRelatedObjectTypeLookup.Constants();
	public static class Constants {

		public BusinessFlagRelatedObjectTypeLookup PRIMARY_VALUE;

		/**
		 * PRIMARY_VALUE is null until this runs.
		 */
		public void initialize() {

			PRIMARY_VALUE = 
				(BusinessFlagRelatedObjectTypeLookup) LookupHelper.getLookupInstance(BusinessFlagRelatedObjectTypeLookup.class,
					"D1PR");

		} 

	}

	public boolean isPrimaryValue();
}
