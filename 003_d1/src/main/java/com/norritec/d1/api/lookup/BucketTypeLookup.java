/*
 * Declares a lookup with four named values, each resolved from LookupHelper by its code string
 * into the shared Constants holder. BucketTypeLookup_Gen reads those constants to answer the is*
 * queries, so initialize() must be called first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BucketTypeLookup extends Lookup {

	public static final BucketTypeLookup.Constants constants = new BucketTypeLookup.Constants();
	public static class Constants {

		public BucketTypeLookup LATE;
		public BucketTypeLookup ON_TIME;
		public BucketTypeLookup MISSING;
		public BucketTypeLookup MAXIMUM_LATE;

		/**
		 * Each field stays null until this assigns it, and a repeated call overwrites all four
		 * with fresh LookupHelper results.
		 */
		public void initialize() {

			LATE = 
				(BucketTypeLookup) LookupHelper.getLookupInstance(BucketTypeLookup.class,
					"D2LT");

			ON_TIME = 
				(BucketTypeLookup) LookupHelper.getLookupInstance(BucketTypeLookup.class,
					"D2OT");

			MISSING = 
				(BucketTypeLookup) LookupHelper.getLookupInstance(BucketTypeLookup.class,
					"D2MS");

			MAXIMUM_LATE = 
				(BucketTypeLookup) LookupHelper.getLookupInstance(BucketTypeLookup.class,
					"D2ML");

		} 

	}

	public boolean isLate();

	public boolean isOnTime();

	public boolean isMissing();

	public boolean isMaximumLate();
}
