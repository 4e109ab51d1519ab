/*
 * Decides which assessment outcome a stored value holds by comparing getLookup() with each
 * interface constant in turn, one method per constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DataQualityAssessmentLookup_Gen
	extends AbstractComponentLookup<DataQualityAssessmentLookup> {

	public String fieldName() {
		return "DATA_QLTY_ASSESSMENT_FLG      ";
	}

	public boolean isNormalData() {
		return this.getLookup().equals(DataQualityAssessmentLookup.constants.NORMAL_DATA);
	}

	public boolean isNoAssessment() {
		return this.getLookup().equals(DataQualityAssessmentLookup.constants.NO_ASSESSMENT);
	}

	public boolean isNonNormalData() {
		return this.getLookup().equals(DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
	}
}
