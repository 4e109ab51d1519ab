/*
 * Names the column behind this lookup and tests its held value against
 * SkipZeroUsageCheckLookup.constants, so those constants need initializing before either test can
 * find a match.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SkipZeroUsageCheckLookup_Gen extends
		AbstractComponentLookup<SkipZeroUsageCheckLookup> {

	public String fieldName() {
		return "SKIP_ZERO_USG_CHK_FLG         ";
	}

	public boolean isYes() {		
		return this.getLookup().equals(
				SkipZeroUsageCheckLookup.constants.YES);
	}

	public boolean isNo() {		
		return this.getLookup().equals(
				SkipZeroUsageCheckLookup.constants.NO);
	}

}
