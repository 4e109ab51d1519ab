/*
 * Declares a lookup type with YES and NO values stored in one shared Constants instance with
 * public, reassignable fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StartEndShiftCorrectedLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isYes();

	public boolean isNo();

	public static class Constants
	{
		public StartEndShiftCorrectedLookup YES;
		public StartEndShiftCorrectedLookup NO;

		/**
		 * Each call fetches both values again from LookupHelper; before the first call they are
		 * null.
		 */
		public void initialize()
		{
			YES = (StartEndShiftCorrectedLookup) LookupHelper.getLookupInstance(StartEndShiftCorrectedLookup.class, "D1YS");
			NO = (StartEndShiftCorrectedLookup) LookupHelper.getLookupInstance(StartEndShiftCorrectedLookup.class, "D1NO");
		}
	}

}
