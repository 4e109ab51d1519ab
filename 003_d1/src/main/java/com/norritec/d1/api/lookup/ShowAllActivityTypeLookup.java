/*
 * Declares a show-all-activity-type lookup with a single value, YES, which initialize() resolves
 * into a shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ShowAllActivityTypeLookup extends Lookup {

	static ShowAllActivityTypeLookup.Constants constants = new ShowAllActivityTypeLookup.Constants();

	public static class Constants {

		public ShowAllActivityTypeLookup YES;

		public void initialize() {
			// YES is null until this runs.
			YES = LookupHelper.getLookupInstance(ShowAllActivityTypeLookup.class, "D1YE");

		}

	}

	boolean isYes();

}
