/*
 * Names the prior-installation exclusion field and checks which of the two shared constants the
 * held lookup equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ExcludePriorInstallationsForDifferentCustomersLookup_Gen

		extends AbstractComponentLookup<ExcludePriorInstallationsForDifferentCustomersLookup> {

public String fieldName() {

	// The code is 29 characters plus one trailing space, and the returned string keeps that space.
	return "EXCLUDE_PRIOR_INSTL_DIFF_CUST ";

}

	
	public boolean isAlways() {
		return (getLookup()).equals(ExcludePriorInstallationsForDifferentCustomersLookup.constants.ALWAYS);
	}

	
	public boolean isWhenEstimationPossible() {
		return (getLookup()).equals(ExcludePriorInstallationsForDifferentCustomersLookup.constants.WHEN_ESTIMATION_POSSIBLE);
	}

}
