package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * A flag that indicates if an asset is individually managed by usage subscriber or service point.
 *
 * @see IndividuallyManagedByLookup
 */
public class IndividuallyManagedByLookup_Gen
	extends AbstractComponentLookup<IndividuallyManagedByLookup> {

	/**
	* Name of the underlying database field associated with this lookup.
	*/
	@Override
	public String fieldName() {
		// Three trailing blanks pad the field name to 30 characters.
		return "INDIVIDUALLY_MANAGED_BY_FLG   ";
	}

	/**
	 * Compares with null if initialize() has not yet run; false for any value but
	 * USAGE_SUBSCRIPTION.
	 */
	public boolean isUsageSubscription() {
		return getLookup().equals(IndividuallyManagedByLookup.constants.USAGE_SUBSCRIPTION);
	}

	public boolean isServicePoint() {
		return getLookup().equals(IndividuallyManagedByLookup.constants.SERVICE_POINT);
	}

}
