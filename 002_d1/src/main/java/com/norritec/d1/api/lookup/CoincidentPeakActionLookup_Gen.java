package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CoincidentPeakActionLookup_Gen extends AbstractComponentLookup<CoincidentPeakActionLookup> {

	/**
	 * Obtain the name of the field for this lookup
	 * 
	 * @return The name of the field for this lookup
	 */
	public String fieldName() {
		// 29 characters plus one trailing space makes 30; the space is part of the returned name.
		return "D1_COINCIDENT_PEAK_ACTION_FLG ";
	}

	/**
	 * Determine if this key is CoincidentPeak
	 */
	public boolean isCoincidentPeak() {
		// Only these two codes are recognised; any other code fails both checks.
		return ((CoincidentPeakActionLookup) this.getLookup()).equals(CoincidentPeakActionLookup.constants.COINCIDENT_PEAK);
	}

	/**
	 * Determine if this key is CoincidentTouPeak
	 */
	public boolean isCoincidentTouPeak() {
		return ((CoincidentPeakActionLookup) this.getLookup())
				.equals(CoincidentPeakActionLookup.constants.COINCIDENT_TOU_PEAK);
	}

}
