/*
 * Declares a lookup with work-calendar and factor values; initialize() on the shared Constants
 * object fetches both from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface McComparisonTypeRelatedObjectLookup extends Lookup {
	Constants constants = new Constants();

	boolean isWorkCalendar();

	boolean isFactor();

	public static class Constants {
		public McComparisonTypeRelatedObjectLookup WORK_CALENDAR;
		public McComparisonTypeRelatedObjectLookup FACTOR;

		/**
		 * Until this runs both fields are null, and an equals call given null returns false, so
		 * neither is-check in the _Gen class can return true.
		 */
		public void initialize() {
			WORK_CALENDAR = (McComparisonTypeRelatedObjectLookup) LookupHelper
					.getLookupInstance(McComparisonTypeRelatedObjectLookup.class, "D1WC");
			FACTOR = (McComparisonTypeRelatedObjectLookup) LookupHelper
					.getLookupInstance(McComparisonTypeRelatedObjectLookup.class, "D1FA");
		}
	}
}
