/*
 * Names three data quality assessment outcomes as shared lookup constants, with one check each.
 * All three are fetched by code inside initialize(), and every field is null until then, so a
 * check run too early compares against null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DataQualityAssessmentLookup extends Lookup {

	public Constants constants = new Constants();

	
	public static class Constants {
		public DataQualityAssessmentLookup NORMAL_DATA;

		public DataQualityAssessmentLookup NO_ASSESSMENT;

		public DataQualityAssessmentLookup NON_NORMAL_DATA;

		public void initialize() {
			this.NORMAL_DATA = (DataQualityAssessmentLookup) LookupHelper.getLookupInstance(DataQualityAssessmentLookup.class, "D1ND");
			this.NO_ASSESSMENT = (DataQualityAssessmentLookup) LookupHelper.getLookupInstance(DataQualityAssessmentLookup.class, "D1NA");
			this.NON_NORMAL_DATA = (DataQualityAssessmentLookup) LookupHelper.getLookupInstance(DataQualityAssessmentLookup.class, "D1NN");
		}
	}

	boolean isNormalData();

	boolean isNoAssessment();

	boolean isNonNormalData();
}
