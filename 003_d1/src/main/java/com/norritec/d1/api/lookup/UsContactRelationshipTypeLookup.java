package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: US Contact Relationship Type
 * <p>
 * US Contact Relationship Type
 */
public interface UsContactRelationshipTypeLookup extends Lookup {
	
	public static class Constants {
	
		public UsContactRelationshipTypeLookup MAIN_CUSTOMER;
		
		public void initialize() {
		
			// "D1MC" is also MEASR_COMP_ID in UiContextFieldsLookup; the class argument keeps them
			// apart. MAIN_CUSTOMER is the only value.
			MAIN_CUSTOMER =
				(UsContactRelationshipTypeLookup)
						LookupHelper.getLookupInstance(UsContactRelationshipTypeLookup.class,
						"D1MC");
		}
	}
	
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "Main Customer". The value is D1MC.

	 */
	public boolean isMainCustomer();

}
