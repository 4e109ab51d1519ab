/*
 * Declares the settlement-unit missing-data lookup as two values, NO_MISSING_DATA and
 * YES_MISSING_DATA, kept in a shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SettUnitMissingDataLookup extends Lookup {

	static SettUnitMissingDataLookup.Constants constants = new SettUnitMissingDataLookup.Constants();

	public static class Constants {

		public SettUnitMissingDataLookup NO_MISSING_DATA;

		public SettUnitMissingDataLookup YES_MISSING_DATA;

		/**
		 * Both fields are null until this runs; each code is resolved against this interface's
		 * class.
		 */
		public void initialize() {
			NO_MISSING_DATA = LookupHelper.getLookupInstance(SettUnitMissingDataLookup.class, "D1NO");
			YES_MISSING_DATA = LookupHelper.getLookupInstance(SettUnitMissingDataLookup.class, "D1YS");

		}

	}

	boolean isNoMissingData();

	boolean isYesMissingData();

}
