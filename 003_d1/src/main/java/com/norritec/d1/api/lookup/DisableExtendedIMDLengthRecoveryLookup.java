/*
 * Declares a single-valued flag lookup. Only YES is defined, so any other stored value shows only
 * as isYes returning false. The YES instance is loaded into the shared Constants object by
 * initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DisableExtendedIMDLengthRecoveryLookup extends Lookup {

	public boolean isYes();

	static public class Constants {
		public DisableExtendedIMDLengthRecoveryLookup YES;

		/**
		 * Until this runs, YES stays null and no check against it can succeed.
		 */
		public void initialize() {
			YES = (DisableExtendedIMDLengthRecoveryLookup) LookupHelper.getLookupInstance(
					DisableExtendedIMDLengthRecoveryLookup.class, "D1YS");
		}
	}

	public static final Constants constants = new Constants();

}
