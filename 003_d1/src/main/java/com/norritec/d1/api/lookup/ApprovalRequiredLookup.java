/*
 * Declares the approval-required checks and a shared holder whose two fields are filled from
 * LookupHelper by class and code when initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates whether approval is required.
 */
public interface ApprovalRequiredLookup extends Lookup{

	/**
	 * Fields of this shared holder are null until initialize() is called.
	 */
	final public static Constants constants = new Constants();

	public boolean isRequired();

	public boolean isNotRequired();

	public static class Constants {
		public ApprovalRequiredLookup REQUIRED;
		public ApprovalRequiredLookup NOT_REQUIRED;

		public void initialize() {
			// The same code string appears in other lookups with a different class argument, so
			// class and code are passed together.
			REQUIRED = LookupHelper.getLookupInstance(ApprovalRequiredLookup.class, "D1AR");
			NOT_REQUIRED = LookupHelper.getLookupInstance(ApprovalRequiredLookup.class, "D1AN");
		}
	}

}
