/*
 * Checks a re-estimate flag lookup against YES and NO and names its field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public class DisableReEstimateLookup_Gen extends
		AbstractComponentLookup<DisableReEstimateLookup> {

	@Override
	public String fieldName() {
		return "DISABLE_RE_ESTIMATE_FLG       ";
	}

	/**
	 * isYes and isNo are separate comparisons, so a value matching neither returns false from both
	 * rather than treating not-YES as NO.
	 */
	public boolean isYes() {
		return this.getLookup().equals(DisableReEstimateLookup.constants.YES);
	}

	public boolean isNo() {
		return this.getLookup().equals(DisableReEstimateLookup.constants.NO);
	}

}
