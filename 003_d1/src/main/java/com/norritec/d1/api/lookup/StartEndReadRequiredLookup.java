/*
 * Declares a two-valued lookup whose NO and YES instances are kept in a single Constants object
 * shared through the interface.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StartEndReadRequiredLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isNo();

	public boolean isYes();

	public static class Constants
	{
		public StartEndReadRequiredLookup NO;
		public StartEndReadRequiredLookup YES;

		/**
		 * Both values come from LookupHelper; the fields are null until this has run.
		 */
		public void initialize()
		{
			NO = (StartEndReadRequiredLookup) LookupHelper.getLookupInstance(StartEndReadRequiredLookup.class, "D2NO");
			YES = (StartEndReadRequiredLookup) LookupHelper.getLookupInstance(StartEndReadRequiredLookup.class, "D2YS");
		}
	}

}
