package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * A flag that indicates if an asset is individually managed by usage subscriber or service point. 
 *
 */
public interface IndividuallyManagedByLookup extends Lookup {

	/**
	 * One instance shared by all callers; both fields read null before initialize() runs.
	 */
	public final static Constants constants = new Constants();

	boolean isUsageSubscription();

	boolean isServicePoint();

	static class Constants  {

		public IndividuallyManagedByLookup USAGE_SUBSCRIPTION;
		public IndividuallyManagedByLookup SERVICE_POINT;

		/**
		 * Each code is resolved together with IndividuallyManagedByLookup.class.
		 */
		public void initialize() {
			USAGE_SUBSCRIPTION = LookupHelper.getLookupInstance(IndividuallyManagedByLookup.class, "D1US");
			SERVICE_POINT = LookupHelper.getLookupInstance(IndividuallyManagedByLookup.class, "D1SP");
		}

	}
}
