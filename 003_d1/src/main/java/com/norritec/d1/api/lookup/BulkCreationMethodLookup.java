/*
 * Declares a lookup with three values, each fetched by its code string through LookupHelper into
 * one shared Constants holder. BulkCreationMethodLookup_Gen compares the current value against
 * these fields, so initialize() has to run before those checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BulkCreationMethodLookup extends Lookup {

	public static final BulkCreationMethodLookup.Constants constants = new BulkCreationMethodLookup.Constants();
	public static class Constants {

		public BulkCreationMethodLookup WAIT_FOR_ALL_CREATION;
		public BulkCreationMethodLookup ONE_BY_ONE_CREATION;
		public BulkCreationMethodLookup TIMED_CREATION;

		/**
		 * All three fields start null; this assigns each one, and calling it again replaces them
		 * with new LookupHelper results.
		 */
		public void initialize() {

			WAIT_FOR_ALL_CREATION = 
				(BulkCreationMethodLookup) LookupHelper.getLookupInstance(BulkCreationMethodLookup.class,
					"D1WT");

			ONE_BY_ONE_CREATION = 
				(BulkCreationMethodLookup) LookupHelper.getLookupInstance(BulkCreationMethodLookup.class,
					"D1ON");

			TIMED_CREATION = 
				(BulkCreationMethodLookup) LookupHelper.getLookupInstance(BulkCreationMethodLookup.class,
					"D1TM");

		} 

	}

	public boolean isWaitForAllCreation();

	public boolean isOneByOneCreation();

	public boolean isTimedCreation();
}
