package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Specifies whether the measurement quality assessment should be performed.
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public class PerformMeasurementQualityAssessmentLookup_Gen
	extends
		AbstractComponentLookup<PerformMeasurementQualityAssessmentLookup> {

	@Override
	public String fieldName() {

		// Blanks pad the name to 30 characters; keep them.
		return "PRFM_MSRMT_QLTY_ASSMT_FLG     ";
	}
	
	public boolean isYes() {
		return getLookup().equals(
			PerformMeasurementQualityAssessmentLookup.constants.YES);
	}
	
	/**
	 * Checked separately from isYes; an unmatched value makes both false.
	 */
	public boolean isNo() {
		return getLookup().equals(
			PerformMeasurementQualityAssessmentLookup.constants.NO);
	}
	
}
