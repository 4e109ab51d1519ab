package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @api
 * Indicates whether the number of days from a serviceable activity start date to a return state will exclude the days between the issue date and 'today' where the week and day are a holiday for the service provider. Applicable for Eligibility condition types.
 *
 * When transition type is 'Inactive' and state is returned based on a prospect becoming inactive the value will be set by calculating the number of days with the 'Look back window' for an ineligible prospect.
 *
 * When transition type is "Cancelled" or "Complete" and state activity is "Pending" then the holidays are excluded.
 */
public interface HolidaysIncLookup extends Lookup {
		/**
		 * Holds the lookup values. Every field stays null until the framework calls initialize(),
		 * so read them only after that.
		 */
		public static class Constants {

		public HolidaysIncLookup EXCLUDE_FROM_ACTIVITY_DURATION;

		public HolidaysIncLookup INCLUDE_IN_ACTIVITY_DURATION;

		/**
		 * Initialization method called by the Framework.
		 */
		public void initialize() {
			// Each four-character code is requested together with this interface's class.
			EXCLUDE_FROM_ACTIVITY_DURATION = (HolidaysIncLookup) LookupHelper.getLookupInstance(
				HolidaysIncLookup.class, "D1EX");
			INCLUDE_IN_ACTIVITY_DURATION = (HolidaysIncLookup) LookupHelper.getLookupInstance(HolidaysIncLookup.class,
				"D1IN");
		}

	}

	/**
	 * One Constants object is shared by every caller. The is* checks in HolidaysIncLookup_Gen
	 * compare against its fields.
	 */
	public static final HolidaysIncLookup.Constants constants = new HolidaysIncLookup.Constants();

	/**
	Indicates that the days that fall on service provider's holiday should be excluded from the total.

	 */
	public boolean isExcludeFromActivityDuration();

	/**
	Indicates that the days that fall on service provider's holiday should be included in the total.

	 */
	public boolean isIncludeInActivityDuration();

}
