/*
 * Defines a yes/no lookup type whose YES and NO instances come from LookupHelper in
 * Constants.initialize(). The code D2YS also serves the YES value of two other lookup interfaces,
 * each requested with its own class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CheckMissingIntervalsLookup extends Lookup {
	public class Constants {
		public CheckMissingIntervalsLookup YES;

		public CheckMissingIntervalsLookup NO;

		public void initialize() {
			YES = (CheckMissingIntervalsLookup) LookupHelper.getLookupInstance(CheckMissingIntervalsLookup.class, "D2YS");
			NO = (CheckMissingIntervalsLookup) LookupHelper.getLookupInstance(CheckMissingIntervalsLookup.class, "D2NO");
		}
	}

	public static Constants constants = new Constants();

	public boolean isYes();

	public boolean isNo();

}
