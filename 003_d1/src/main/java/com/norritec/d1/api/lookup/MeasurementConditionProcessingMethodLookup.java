/*
 * Declares a processing-method lookup with three values, lowest quality, none and highest quality,
 * each fetched by code from LookupHelper into the shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementConditionProcessingMethodLookup extends Lookup {
	Constants constants = new Constants();

	boolean isLowestQuality();

	boolean isNone();

	boolean isHighestQuality();

	public static class Constants {
		public MeasurementConditionProcessingMethodLookup LOWEST_QUALITY;
		public MeasurementConditionProcessingMethodLookup NONE;
		public MeasurementConditionProcessingMethodLookup HIGHEST_QUALITY;

		/**
		 * Each field is cast to this interface, so an instance of another type from LookupHelper
		 * would throw ClassCastException here; until this runs the fields stay null.
		 */
		public void initialize() {
			LOWEST_QUALITY = (MeasurementConditionProcessingMethodLookup) LookupHelper
					.getLookupInstance(MeasurementConditionProcessingMethodLookup.class, "D1LQ");
			NONE = (MeasurementConditionProcessingMethodLookup) LookupHelper
					.getLookupInstance(MeasurementConditionProcessingMethodLookup.class, "D1NE");
			HIGHEST_QUALITY = (MeasurementConditionProcessingMethodLookup) LookupHelper
					.getLookupInstance(MeasurementConditionProcessingMethodLookup.class, "D1HQ");
		}
	}
}
