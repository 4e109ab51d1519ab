/*
 * Declares a lookup type with no named values, so its initialize() has nothing to fill.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface LifeSupportSensitiveLoadD1Lookup extends Lookup {

	public static class Constants {
		public void initialize() {
		}
	}


	public static final Constants constants = new Constants();
}
