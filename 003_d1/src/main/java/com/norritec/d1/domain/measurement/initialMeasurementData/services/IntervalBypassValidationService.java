/*
 * Copies six condition strings from the request element into a bypass-validation data object and
 * runs the IntervalBypassValidation routine on it. The routine's boolean decision is written back
 * to the element as BYPASS_INTERVAL, and the result is marked as overridden.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.IntervalBypassValidationData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.IntervalBypassValidation;

@SuppressWarnings("all")
public class IntervalBypassValidationService extends IntervalBypassValidationService_Gen { 

	protected void change(DataElement element) {
		IntervalBypassValidationData intervalBypassValidationData = IntervalBypassValidationData.Factory.newInstance();
		
		// Values are copied as read, with no blank or null check, so empty inputs reach the
		// routine unchanged.
		intervalBypassValidationData.setInitiatingIntervalReadingCondition(
				element.get(STRUCTURE.INITIATING_INTERVAL_READING_COND));
		intervalBypassValidationData.setInitiatingIntervalFinalCondition(
				element.get(STRUCTURE.INITIATING_INTERVAL_FINAL_COND));
		intervalBypassValidationData.setIntervalToBypassReadingCondition(
				element.get(STRUCTURE.INTERVAL_TO_BYPASS_READING_COND));
		intervalBypassValidationData.setIntervalToBypassFinalCondition(
				element.get(STRUCTURE.INTERVAL_TO_BYPASS_FINAL_COND));
		intervalBypassValidationData.setConditionBottomRangeValueForRegular(
				element.get(STRUCTURE.BOTTOM_RANGE_VALUE_FOR_REGULAR_COND));
		intervalBypassValidationData.setConditionTopRangeValueForRegular(
				element.get(STRUCTURE.TOP_RANGE_VALUE_FOR_REGULAR_COND));
		
		IntervalBypassValidation intervalBypassValidation = IntervalBypassValidation.Factory.newInstance();
		// The decision is read from the object the routine returns, which replaces the local
		// reference, not from the object that was passed in.
		intervalBypassValidationData = intervalBypassValidation.validateForIntervalBypass(intervalBypassValidationData);
		element.put(STRUCTURE.BYPASS_INTERVAL, intervalBypassValidationData.isBypassInterval());
		
		setOverrideResultForChange(element);
	}
}
