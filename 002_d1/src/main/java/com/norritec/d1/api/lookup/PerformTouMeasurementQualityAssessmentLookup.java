/*
 * Declares the no and yes codes "D2NO" and "D2YS" as typed lookups with one test each.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PerformTouMeasurementQualityAssessmentLookup extends Lookup {
	public static final Constants constants = new Constants();

	public boolean isNo();

	public boolean isYes();

	static class Constants {

		public PerformTouMeasurementQualityAssessmentLookup NO;

		public PerformTouMeasurementQualityAssessmentLookup YES;

		/**
		 * Until this runs, NO and YES are both null, so the tests in
		 * PerformTouMeasurementQualityAssessmentLookup_Gen return false for every value.
		 */
		public void initialize() {
			NO = LookupHelper.getLookupInstance(PerformTouMeasurementQualityAssessmentLookup.class, "D2NO");
			YES = LookupHelper.getLookupInstance(PerformTouMeasurementQualityAssessmentLookup.class, "D2YS");
		}

	}
}
