/*
 * Defines a lookup type with only a YES value, fetched in Constants.initialize(). It reuses the
 * code D2YS but requests it with this interface's class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CheckWidespreadOutageLookup extends Lookup {
	public class Constants {
		public CheckWidespreadOutageLookup YES;

		public void initialize() {
			YES = (CheckWidespreadOutageLookup) LookupHelper.getLookupInstance(CheckWidespreadOutageLookup.class, "D2YS");
		}
	}

	public static Constants constants = new Constants();

	public boolean isYes();

}
