/*
 * Declares a lookup with four aggregation values, held in one shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementAggregationTypeLookup extends Lookup {
	/**
	 * Interface fields are implicitly static and final, so every caller sees this same object; its
	 * fields are null until initialize() runs.
	 */
	Constants constants = new Constants();

	boolean isQualityCount();

	boolean isMeasuredQuantity();

	boolean isTimelinessQuantity();

	boolean isTimelinessCount();

	public static class Constants {
		public MeasurementAggregationTypeLookup QUALITY_COUNT;
		public MeasurementAggregationTypeLookup MEASURED_QUANTITY;
		public MeasurementAggregationTypeLookup TIMELINESS_QUANTITY;
		public MeasurementAggregationTypeLookup TIMELINESS_COUNT;

		/**
		 * Each field is fetched from LookupHelper with this interface's class and a four-character
		 * code, then cast; an instance of another type would throw ClassCastException here.
		 */
		public void initialize() {
			QUALITY_COUNT = (MeasurementAggregationTypeLookup) LookupHelper
					.getLookupInstance(MeasurementAggregationTypeLookup.class, "D2QC");
			MEASURED_QUANTITY = (MeasurementAggregationTypeLookup) LookupHelper
					.getLookupInstance(MeasurementAggregationTypeLookup.class, "D2MQ");
			TIMELINESS_QUANTITY = (MeasurementAggregationTypeLookup) LookupHelper
					.getLookupInstance(MeasurementAggregationTypeLookup.class, "D2TQ");
			TIMELINESS_COUNT = (MeasurementAggregationTypeLookup) LookupHelper
					.getLookupInstance(MeasurementAggregationTypeLookup.class, "D2TC");
		}
	}
}
