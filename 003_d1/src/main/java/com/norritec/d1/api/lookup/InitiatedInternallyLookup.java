package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This lookup field is used to indicate whether a given premise-level start/stop request is initiated by
 * Batch Job, User Interface, or other component of the system.
 *
 */
public interface InitiatedInternallyLookup extends Lookup {

	/**
	 * Shared instance; YES and NO remain null until initialize() is called.
	 */
	public final static Constants constants = new Constants();

	boolean isYes();

	boolean isNo();

	static class Constants  {

		public InitiatedInternallyLookup YES;
		public InitiatedInternallyLookup NO;

		/**
		 * The same codes also appear in InitiatedMCSetLookup, resolved there against that class
		 * instead.
		 */
		public void initialize() {
			YES = LookupHelper.getLookupInstance(InitiatedInternallyLookup.class, "D1YS");
			NO = LookupHelper.getLookupInstance(InitiatedInternallyLookup.class, "D1NO");
		}

	}
}
