/*
 * Declares a lookup with four named values, each fetched from LookupHelper by its code string into
 * one shared Constants holder. BillConditionD2Lookup_Gen answers the is* queries by comparing
 * against these constants, so initialize() must have run before any query is made.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BillConditionD2Lookup extends Lookup {

	public static final BillConditionD2Lookup.Constants constants = new BillConditionD2Lookup.Constants();
	public static class Constants {

		public BillConditionD2Lookup INITIAL_AND_CLOSING;
		public BillConditionD2Lookup CLOSING;
		public BillConditionD2Lookup INTERIM;
		public BillConditionD2Lookup INITIAL;

		/**
		 * Until this runs, all four fields are null; calling it again simply reassigns each one
		 * from LookupHelper.
		 */
		public void initialize() {

			INITIAL_AND_CLOSING = 
				(BillConditionD2Lookup) LookupHelper.getLookupInstance(BillConditionD2Lookup.class,
					"D2IC");

			CLOSING = 
				(BillConditionD2Lookup) LookupHelper.getLookupInstance(BillConditionD2Lookup.class,
					"D2CL");

			INTERIM = 
				(BillConditionD2Lookup) LookupHelper.getLookupInstance(BillConditionD2Lookup.class,
					"D2IM");

			INITIAL = 
				(BillConditionD2Lookup) LookupHelper.getLookupInstance(BillConditionD2Lookup.class,
					"D2IL");

		} 

	}

	public boolean isInitialAndClosing();

	public boolean isClosing();

	public boolean isInterim();

	public boolean isInitial();
}
