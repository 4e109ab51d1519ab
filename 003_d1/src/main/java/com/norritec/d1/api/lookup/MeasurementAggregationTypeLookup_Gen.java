/*
 * Names the aggregation-type flag field and tests the held lookup against each of the four
 * aggregation constants with equals; MeasurementAggregationTypeLookup_Impl is the concrete
 * subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class MeasurementAggregationTypeLookup_Gen extends AbstractComponentLookup<MeasurementAggregationTypeLookup> {

	@Override
	public String fieldName() {
		// MSRMT_AGG_TYPE_FLG is 18 characters, padded with trailing blanks.
		return "MSRMT_AGG_TYPE_FLG            ";
	}

	public boolean isQualityCount() {
		return getLookup().equals(MeasurementAggregationTypeLookup.constants.QUALITY_COUNT);
	}
	
	public boolean isMeasuredQuantity() {
		return getLookup().equals(MeasurementAggregationTypeLookup.constants.MEASURED_QUANTITY);
	}
	
	public boolean isTimelinessQuantity() {
		return getLookup().equals(MeasurementAggregationTypeLookup.constants.TIMELINESS_QUANTITY);
	}
	
	public boolean isTimelinessCount() {
		return getLookup().equals(MeasurementAggregationTypeLookup.constants.TIMELINESS_COUNT);
	}
}
