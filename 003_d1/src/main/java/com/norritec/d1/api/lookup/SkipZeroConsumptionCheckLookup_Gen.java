/*
 * Backs a component lookup field with its column name and two checks that compare the held value
 * against the shared NO and YES constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SkipZeroConsumptionCheckLookup_Gen extends
		AbstractComponentLookup<SkipZeroConsumptionCheckLookup> {

	public String fieldName() {
		return "SKIP_ZERO_CONSUMPTN_CHK_FLG   ";
	}

	public boolean isNo() {		
		return this.getLookup().equals(
				SkipZeroConsumptionCheckLookup.constants.NO);
	}

	public boolean isYes() {		
		return this.getLookup().equals(
				SkipZeroConsumptionCheckLookup.constants.YES);
	}

}
