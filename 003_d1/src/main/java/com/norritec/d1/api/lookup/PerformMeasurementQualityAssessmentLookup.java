/*
 * Declares a yes/no lookup for whether measurement quality assessment is performed; YES and NO are
 * fetched from LookupHelper by code when initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Specifies whether the measurement quality assessment should be performed.
 *
 */
public interface PerformMeasurementQualityAssessmentLookup
	extends
		Lookup {
	public final static PerformMeasurementQualityAssessmentLookup.Constants constants = new PerformMeasurementQualityAssessmentLookup.Constants();
	/**
	 * isYes() and isNo() both return false for a value matching neither constant, or while the
	 * fields are still null.
	 */
	public boolean isYes();
	public boolean isNo();
	public static class Constants {
		public void initialize() {
			YES = LookupHelper.getLookupInstance(PerformMeasurementQualityAssessmentLookup.class, "D2YS");
			NO = LookupHelper.getLookupInstance(PerformMeasurementQualityAssessmentLookup.class, "D2NO");
		}
		public PerformMeasurementQualityAssessmentLookup YES;
		public PerformMeasurementQualityAssessmentLookup NO;
	}
}
