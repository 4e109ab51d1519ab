/*
 * Declares the additive/subtractive lookup for how an award is used. The shared constants instance
 * holds one value per code, D1AD and D1ST, and these are filled only when initialize() is called.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AwardHowToUseLookup extends Lookup {

	static class Constants {
		public AwardHowToUseLookup ADDITIVE;
		public AwardHowToUseLookup SUBTRACTIVE;

		public void initialize() {
			this.ADDITIVE = (AwardHowToUseLookup) LookupHelper.getLookupInstance(AwardHowToUseLookup.class,"D1AD");
			this.SUBTRACTIVE = (AwardHowToUseLookup) LookupHelper.getLookupInstance(AwardHowToUseLookup.class,"D1ST");
		}
	}

	public static final Constants constants = new Constants();

	public boolean isAdditive();

	public boolean isSubtractive();

}
