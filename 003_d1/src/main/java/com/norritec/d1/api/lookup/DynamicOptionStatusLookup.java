/*
 * Declares an ACTIVE/INACTIVE status lookup whose two instances are held in the one static
 * Constants object. initialize() loads them through LookupHelper. Until it runs, both fields are
 * null and neither status check can match.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DynamicOptionStatusLookup extends Lookup {

	public boolean isActive();

	public boolean isInactive();

	static public class Constants {
		public DynamicOptionStatusLookup ACTIVE;
		public DynamicOptionStatusLookup INACTIVE;

		/**
		 * Calling this again reassigns both fields from new fetches.
		 */
		public void initialize() {
			ACTIVE = (DynamicOptionStatusLookup) LookupHelper.getLookupInstance(DynamicOptionStatusLookup.class, "D1AC");
			INACTIVE = (DynamicOptionStatusLookup) LookupHelper.getLookupInstance(
					DynamicOptionStatusLookup.class, "D1IN");
		}
	}

	public static final Constants constants = new Constants();

}
