/*
 * Implements the single isYes() test by comparing getLookup() with
 * CheckWidespreadOutageLookup.constants.YES, and names the padded backing field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CheckWidespreadOutageLookup_Gen extends
		AbstractComponentLookup<CheckWidespreadOutageLookup> {
	public String fieldName() {
		return ("CHK_WIDESPREAD_OUTAGE_FLG     ");
	}

	public boolean isYes() {
		return getLookup().equals(CheckWidespreadOutageLookup.constants.YES);
	}

}
