/*
 * Declares a lookup type with six checks and a nested holder whose initialize() resolves each
 * field from LookupHelper by code. Unlike the other codes in these lookups, these are short names
 * padded with trailing spaces to four characters. VMIntervalSetLookup_Gen reads the shared
 * constants holder, which keeps null fields until initialization.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface VMIntervalSetLookup extends Lookup {

	public boolean isFv();

	public boolean isIv1();

	public boolean isIv3();

	public boolean isIv2();

	public boolean isIv5();

	public boolean isIv4();

	public static class Constants {

		public VMIntervalSetLookup	FV;

		/**
		 * Fields are declared out of numeric order. Nothing depends on that order, since each
		 * field is assigned by its own call.
		 */
		public VMIntervalSetLookup	IV_1;

		public VMIntervalSetLookup	IV_3;

		public VMIntervalSetLookup	IV_2;

		public VMIntervalSetLookup	IV_5;

		public VMIntervalSetLookup	IV_4;

		/**
		 * Populates each field with the lookup instance for its lookup value.
		 */
		public void initialize() {
			FV = (VMIntervalSetLookup) LookupHelper.getLookupInstance(VMIntervalSetLookup.class,
				"FV  ");
			IV_1 = (VMIntervalSetLookup) LookupHelper.getLookupInstance(VMIntervalSetLookup.class,
				"IV1 ");
			IV_3 = (VMIntervalSetLookup) LookupHelper.getLookupInstance(VMIntervalSetLookup.class,
				"IV3 ");
			IV_2 = (VMIntervalSetLookup) LookupHelper.getLookupInstance(VMIntervalSetLookup.class,
				"IV2 ");
			IV_5 = (VMIntervalSetLookup) LookupHelper.getLookupInstance(VMIntervalSetLookup.class,
				"IV5 ");
			IV_4 = (VMIntervalSetLookup) LookupHelper.getLookupInstance(VMIntervalSetLookup.class,
				"IV4 ");
		}
	}

	public static final Constants	constants	= new Constants();
}
