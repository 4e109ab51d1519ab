/*
 * Declares a two-valued lookup type whose holder, once initialize() runs, has NO and YES resolved
 * from LookupHelper by code. Before that, both fields are null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface ValidateRolloverLookup extends Lookup {

	public boolean isNo();

	public boolean isYes();

	public static class Constants {

		public ValidateRolloverLookup	NO;

		public ValidateRolloverLookup	YES;

		/**
		 * Populates each field with the lookup instance for its lookup value.
		 */
		public void initialize() {
			NO = (ValidateRolloverLookup) LookupHelper.getLookupInstance(
				ValidateRolloverLookup.class, "D1NO");
			YES = (ValidateRolloverLookup) LookupHelper.getLookupInstance(
				ValidateRolloverLookup.class, "D1YS");
		}
	}

	/**
	 * Single holder read by ValidateRolloverLookup_Gen; every caller sees the same instance.
	 */
	public static final Constants	constants	= new Constants();
}
