/*
 * Declares a lookup with four condition categories, missing, estimate, no read and regular, each
 * fetched by code into the shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementConditionCategoryLookup extends Lookup {
	Constants constants = new Constants();

	boolean isMissing();

	boolean isEstimate();

	boolean isNoRead();

	boolean isRegular();

	/**
	 * These four fields are shared through the single constants object and hold null until
	 * initialize() runs.
	 */
	public static class Constants {
		public MeasurementConditionCategoryLookup MISSING;
		public MeasurementConditionCategoryLookup ESTIMATE;
		public MeasurementConditionCategoryLookup NO_READ;
		public MeasurementConditionCategoryLookup REGULAR;

		/**
		 * Before this runs, an equals call against any of these null fields returns false, so none
		 * of the is-checks in the _Gen class can return true.
		 */
		public void initialize() {
			MISSING = (MeasurementConditionCategoryLookup) LookupHelper
					.getLookupInstance(MeasurementConditionCategoryLookup.class, "D1MI");
			ESTIMATE = (MeasurementConditionCategoryLookup) LookupHelper
					.getLookupInstance(MeasurementConditionCategoryLookup.class, "D1ES");
			NO_READ = (MeasurementConditionCategoryLookup) LookupHelper
					.getLookupInstance(MeasurementConditionCategoryLookup.class, "D1NR");
			REGULAR = (MeasurementConditionCategoryLookup) LookupHelper
					.getLookupInstance(MeasurementConditionCategoryLookup.class, "D1RG");
		}
	}
}
