package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 *Indicates whether the number of days from a serviceable activity start date to a return state will exclude the days between the issue date and 'today' where the week and day are a holiday for the service provider. Applicable for Eligibility condition types.
 *
 * When transition type is 'Inactive' and state is returned based on a prospect becoming inactive the value will be set by calculating the number of days with the 'Look back window' for an ineligible prospect.
 *
 * When transition type is "Cancelled" or "Complete" and state activity is "Pending" then the holidays are excluded.
 */
@SuppressWarnings({"rawtypes"})
public  class HolidaysIncLookup_Gen extends AbstractComponentLookup <HolidaysIncLookup> {

	// Returned with trailing spaces to a width of 30 characters. The padding is part of the
	// string, so keep it when editing.
	@Override
	public String fieldName() {
		return "HOLIDAYS_INCL_FLG             ";
	}

	/**
	Indicates that the days that fall on service provider's holiday should be excluded from the total.

	 */
	public boolean isExcludeFromActivityDuration() {
		// Compares the current value with the shared constant. Before Constants.initialize() runs,
		// that constant is still null.
		return this.getLookup().equals(HolidaysIncLookup.constants.EXCLUDE_FROM_ACTIVITY_DURATION);
	}

	/**
	Indicates that the days that fall on service provider's holiday should be included in the total.

	 */
	public boolean isIncludeInActivityDuration() {
		// Exclude and include are the only two values defined, so a value holding either code
		// passes exactly one of these checks.
		return this.getLookup().equals(HolidaysIncLookup.constants.INCLUDE_IN_ACTIVITY_DURATION);
	}

}
