package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CompressLookup extends Lookup {

	/**
	 * Convenience constant to avoid calling {@link LookupHelper#getLookupInstance(Class, String)}
	 */
	Constants constants = new Constants();

	class Constants {

		public CompressLookup NO;

		public CompressLookup YES;

		/**
		 * Sets the constants to their lookup value.
		 */
		public void initialize() {
			// The codes are D1NO and D1YS. isNo and isYes are two separate checks, so a lookup
			// holding any other code fails both.
			NO = (CompressLookup) LookupHelper.getLookupInstance(CompressLookup.class, "D1NO");
			YES = (CompressLookup) LookupHelper.getLookupInstance(CompressLookup.class, "D1YS");
		}
	}

	/**
	 * Determine if this key is No
	 */
	public boolean isNo();

	/**
	 * Determine if this key is Yes
	 */
	public boolean isYes();

}
