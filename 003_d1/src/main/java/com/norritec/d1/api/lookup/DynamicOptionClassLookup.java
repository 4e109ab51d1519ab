/*
 * Declares a dynamic option class lookup with USAGE_EVENT and INTERVAL_SET values, tested by
 * isUsageEvent and isIntervalSet. Both live in the shared static Constants object and are null
 * until initialize() fetches them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DynamicOptionClassLookup extends Lookup {

	public boolean isUsageEvent();

	public boolean isIntervalSet();

	static public class Constants {
		public DynamicOptionClassLookup USAGE_EVENT;
		public DynamicOptionClassLookup INTERVAL_SET;

		/**
		 * Each result is cast to this interface, so an instance of another type from LookupHelper
		 * fails here with ClassCastException.
		 */
		public void initialize() {
			USAGE_EVENT = (DynamicOptionClassLookup) LookupHelper.getLookupInstance(
					DynamicOptionClassLookup.class, "D1UE");
			INTERVAL_SET = (DynamicOptionClassLookup) LookupHelper.getLookupInstance(
					DynamicOptionClassLookup.class, "D1IS");
		}
	}

	public static final Constants constants = new Constants();

}
