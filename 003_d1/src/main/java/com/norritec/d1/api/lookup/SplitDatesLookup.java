/*
 * Declares a lookup type with YES_SPLIT_DATES and NO_SPLIT_DATES values held in one shared
 * Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SplitDatesLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isYesSplitDates();

	public boolean isNoSplitDates();

	public static class Constants
	{
		public SplitDatesLookup YES_SPLIT_DATES;
		public SplitDatesLookup NO_SPLIT_DATES;

		/**
		 * Fills both values from LookupHelper by this interface's class and a code string; before
		 * the first call they are null.
		 */
		public void initialize()
		{
			YES_SPLIT_DATES = (SplitDatesLookup) LookupHelper.getLookupInstance(SplitDatesLookup.class, "D1YS");
			NO_SPLIT_DATES = (SplitDatesLookup) LookupHelper.getLookupInstance(SplitDatesLookup.class, "D1NO");
		}
	}

}
