/*
 * Declares a lookup type with YES and NO values kept in one shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StartEndShiftedToStandardLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isYes();

	public boolean isNo();

	public static class Constants
	{
		public StartEndShiftedToStandardLookup YES;
		public StartEndShiftedToStandardLookup NO;

		/**
		 * Loads both values through LookupHelper with this interface's class and a code string;
		 * the fields stay null until this runs, and a later call replaces them.
		 */
		public void initialize()
		{
			YES = (StartEndShiftedToStandardLookup) LookupHelper.getLookupInstance(StartEndShiftedToStandardLookup.class, "D1YS");
			NO = (StartEndShiftedToStandardLookup) LookupHelper.getLookupInstance(StartEndShiftedToStandardLookup.class, "D1NO");
		}
	}

}
