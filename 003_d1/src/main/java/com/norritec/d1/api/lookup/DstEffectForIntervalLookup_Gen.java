/*
 * Reports whether the DST effect lookup holds YES and names its field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public class DstEffectForIntervalLookup_Gen extends
		AbstractComponentLookup<DstEffectForIntervalLookup> {

	@Override
	public String fieldName() {
		// The returned name keeps trailing spaces up to a 30-character width.
		return "DST_EFF_ON_DUPLICATE_HR_FLG   ";
	}

	public boolean isYes() {
		return this.getLookup().equals(DstEffectForIntervalLookup.constants.YES);
	}

}
