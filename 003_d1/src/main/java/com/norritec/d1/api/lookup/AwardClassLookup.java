/*
 * Declares the award class lookup with three named values (tranches, fixed profile, percentage)
 * resolved from codes D1TR, D1FP and D1PR through LookupHelper. It also declares one boolean check
 * per value, which AwardClassLookup_Gen answers by comparing its current lookup against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AwardClassLookup extends Lookup {

	static class Constants {
		public AwardClassLookup TRANCHES;
		public AwardClassLookup FIXED_PROFILE;
		public AwardClassLookup PERCENTAGE;

		public void initialize() {
			this.TRANCHES = (AwardClassLookup) LookupHelper.getLookupInstance(AwardClassLookup.class,"D1TR");
			this.FIXED_PROFILE = (AwardClassLookup) LookupHelper.getLookupInstance(AwardClassLookup.class,"D1FP");
			this.PERCENTAGE = (AwardClassLookup) LookupHelper.getLookupInstance(AwardClassLookup.class,"D1PR");
		}
	}

	public static final Constants constants = new Constants();

	public boolean isTranches();

	public boolean isFixedProfile();

	public boolean isPercentage();

}
