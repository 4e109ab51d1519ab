/*
 * Names the column for this lookup and checks the held value against the shared YES_SPLIT_DATES or
 * NO_SPLIT_DATES constant with equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SplitDatesLookup_Gen extends AbstractComponentLookup<SplitDatesLookup> {

	public String fieldName()
	{
		return "SPLIT_USAGE_DATES_FLG         ";
	}

	public boolean isYesSplitDates()
	{
		return getLookup().equals(SplitDatesLookup.constants.YES_SPLIT_DATES);
	}

	public boolean isNoSplitDates()
	{
		return getLookup().equals(SplitDatesLookup.constants.NO_SPLIT_DATES);
	}

}
