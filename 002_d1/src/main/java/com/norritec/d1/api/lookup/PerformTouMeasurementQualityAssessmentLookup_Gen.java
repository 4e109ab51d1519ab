/*
 * Answers the no and yes tests against the shared constants. The field name ends in one trailing
 * space, which is part of the returned string.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class PerformTouMeasurementQualityAssessmentLookup_Gen extends
		AbstractComponentLookup<PerformTouMeasurementQualityAssessmentLookup> {
	@Override
	public String fieldName() {
		return "PRFM_TOU_MSRMT_QLTY_ASSMT_FLG ";
	}

	public boolean isNo() {
		return (getLookup().equals(PerformTouMeasurementQualityAssessmentLookup.constants.NO));
	}

	public boolean isYes() {
		return (getLookup().equals(PerformTouMeasurementQualityAssessmentLookup.constants.YES));
	}
}
