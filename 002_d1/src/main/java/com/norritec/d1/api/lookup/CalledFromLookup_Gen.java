package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CalledFromLookup_Gen extends AbstractComponentLookup<CalledFromLookup> {

	/**
	 * Obtain the name of the field for this lookup
	 * 
	 * @return The name of the field for this lookup
	 */
	public String fieldName() {
		// Padded with trailing spaces to the 30-character width used by these field names; the
		// spaces belong to the returned string.
		return "D1_CALLED_FROM_FLG            ";
	}

	/**
	 * Determine if this key is RollingDemandRule
	 */
	public boolean isRollingDemandRule() {
		// A lookup holding any code other than D1RD or D1CP returns false from both checks.
		return ((CalledFromLookup) this.getLookup()).equals(CalledFromLookup.constants.ROLLING_DEMAND_RULE);
	}

	/**
	 * Determine if this key is CoincidentPeakRule
	 */
	public boolean isCoincidentPeakRule() {
		return ((CalledFromLookup) this.getLookup()).equals(CalledFromLookup.constants.COINCIDENT_PEAK_RULE);
	}

}
