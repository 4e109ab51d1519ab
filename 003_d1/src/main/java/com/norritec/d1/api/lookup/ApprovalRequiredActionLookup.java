/*
 * Declares the approval follow-up action checks and a shared holder of the approve and recalculate
 * instances, fetched from LookupHelper by class and code in initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates action to be taken once the approval is performed.
 */
public interface ApprovalRequiredActionLookup extends Lookup{

	/**
	 * Shared by all callers; APPROVE and RE_CALCULATE remain null until initialize() is called.
	 */
	final public static Constants constants = new Constants();

	public  boolean isApprove();

	public  boolean isReCalculate();

	public  static class Constants {
		public  ApprovalRequiredActionLookup APPROVE;
		public  ApprovalRequiredActionLookup RE_CALCULATE;

		/**
		 * Calling this again reassigns both fields with fresh lookups.
		 */
		public  void initialize() {
			APPROVE = LookupHelper.getLookupInstance(ApprovalRequiredActionLookup.class, "D2AP");
			RE_CALCULATE = LookupHelper.getLookupInstance(ApprovalRequiredActionLookup.class, "D1RC");
		}
	}

}
