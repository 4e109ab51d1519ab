/*
 * Declares the plain set-function lookup with MIN, MAX and SUM, held in a shared Constants
 * instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SetFunctionLookup extends Lookup {

	static SetFunctionLookup.Constants constants = new SetFunctionLookup.Constants();

	public static class Constants {

		public SetFunctionLookup MIN;

		public SetFunctionLookup MAX;

		public SetFunctionLookup SUM;

		/**
		 * Fields stay null until this runs; the codes are resolved against SetFunctionLookup,
		 * independent of the same codes in the derived-vector lookup.
		 */
		public void initialize() {
			MIN = LookupHelper.getLookupInstance(SetFunctionLookup.class, "D2MN");
			MAX = LookupHelper.getLookupInstance(SetFunctionLookup.class, "D2MX");
			SUM = LookupHelper.getLookupInstance(SetFunctionLookup.class, "D2SM");

		}

	}

	boolean isMin();

	boolean isMax();

	boolean isSum();

}
