/*
 * Declares the lookup choosing standard or local display of period strings, with both values
 * fetched from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Specifies whether Period string must be displayed in Standard or local format.
 *
 */
public interface PeriodFormatLookup
	extends
		Lookup {
	public final static PeriodFormatLookup.Constants constants = new PeriodFormatLookup.Constants();
	public boolean isStandard();
	public boolean isLocal();
	public static class Constants {
		/**
		 * Fills STANDARD and LOCAL; before this runs they are null and the generated is methods
		 * compare against null.
		 */
		public void initialize() {
			STANDARD = LookupHelper.getLookupInstance(PeriodFormatLookup.class, "D2ST");
			LOCAL = LookupHelper.getLookupInstance(PeriodFormatLookup.class, "D2LO");
		}
		public PeriodFormatLookup STANDARD;
		public PeriodFormatLookup LOCAL;
	}
}
