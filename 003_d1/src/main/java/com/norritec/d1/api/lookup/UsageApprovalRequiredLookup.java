package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: Usage Approval Required
 * <p>
 * Usage Approval Required
 */
public interface UsageApprovalRequiredLookup extends Lookup {
	
	public static class Constants {
	
		public UsageApprovalRequiredLookup NOT_REQUIRED;
		public UsageApprovalRequiredLookup REQUIRED;
		
		/**
		 * Until this runs NOT_REQUIRED and REQUIRED are null, so neither isRequired nor
		 * isNotRequired can return true.
		 */
		public void initialize() {
		
			// Codes "D1NR" and "D1RQ" are distinct, so at most one check is true for a value.
			NOT_REQUIRED =
				(UsageApprovalRequiredLookup)
						LookupHelper.getLookupInstance(UsageApprovalRequiredLookup.class,
						"D1NR");
			REQUIRED =
				(UsageApprovalRequiredLookup)
						LookupHelper.getLookupInstance(UsageApprovalRequiredLookup.class,
						"D1RQ");
		}
	}
	
	public final Constants 
		constants
			= new Constants();
	
	
	/**
	 * Return true if the current value of this Lookup is "Not Required. The value is D1NR.

	 */
	public boolean isNotRequired();
	
	/**
	 * Return true if the current value of this Lookup is "Required. The value is D1RQ.

	 */
	public boolean isRequired();

}
