/*
 * Implements the single isYes() test of CheckHistoricalDataUponFailureLookup by comparing
 * getLookup() with its YES constant, and names the padded backing field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CheckHistoricalDataUponFailureLookup_Gen
		extends
		AbstractComponentLookup<CheckHistoricalDataUponFailureLookup> {
	public String fieldName() {
		return ("CHK_HIST_DATA_UPON_FAILURE    ");
	}

	public boolean isYes() {
		return getLookup().equals(CheckHistoricalDataUponFailureLookup.constants.YES);
	}

}
