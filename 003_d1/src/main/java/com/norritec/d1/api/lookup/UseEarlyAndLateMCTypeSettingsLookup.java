/*
 * Declares a lookup type with one named value, YES; no constant exists for any other value, so
 * other values show only as isYes returning false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UseEarlyAndLateMCTypeSettingsLookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isYes();

	static class Constants {
		public UseEarlyAndLateMCTypeSettingsLookup YES;

		public void initialize() {
			YES = (UseEarlyAndLateMCTypeSettingsLookup) LookupHelper.getLookupInstance(UseEarlyAndLateMCTypeSettingsLookup.class, "D2YS");
		}
	}
}
