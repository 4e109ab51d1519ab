/*
 * Defines a lookup type with a single named value, YES, fetched in Constants.initialize(). isYes()
 * is the only test, so there is no way to test for any other value.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CheckHistoricalDataUponFailureLookup extends Lookup {
	public class Constants {
		public CheckHistoricalDataUponFailureLookup YES;

		public void initialize() {
			YES = (CheckHistoricalDataUponFailureLookup) LookupHelper.getLookupInstance(CheckHistoricalDataUponFailureLookup.class, "D2YS");
		}
	}

	public static Constants constants = new Constants();

	public boolean isYes();

}
