/*
 * Holds the inputs and result of a check on whether an interval may be bypassed: reading and final
 * condition codes for the initiating interval and for the interval to bypass, a bottom and top
 * condition range for the regular case, and the bypass flag. It is a plain business component
 * built on GenericBusinessComponent. Each setter stores its argument unchanged and each getter
 * returns it, with no validation, defaulting or cross-field checks, so callers may fill the inputs
 * and read the flag back in any order.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;

/**
 * @BusinessComponent
 */

public class IntervalBypassValidationData_Impl extends
		GenericBusinessComponent implements IntervalBypassValidationData
{

	/**
	 * @BusinessProperty
	 */
	
	private java.lang.String initiatingIntervalReadingCondition;
	
	/**
	 * @BusinessProperty
	 */
	

	private java.lang.String initiatingIntervalFinalCondition;
	
	/**
	 * @BusinessProperty
	 */
	

	private java.lang.String intervalToBypassReadingCondition;
	
	/**
	 * @BusinessProperty
	 */
	

	private java.lang.String intervalToBypassFinalCondition;
	
	/**
	 * @BusinessProperty
	 */
	

	private java.lang.String conditionBottomRangeValueForRegular;
	
	/**
	 * @BusinessProperty
	 */
	

	private java.lang.String conditionTopRangeValueForRegular;
	
	/**
	 * @BusinessProperty
	 */
	

	private Bool bypassInterval;

	public java.lang.String getInitiatingIntervalReadingCondition() {
		return initiatingIntervalReadingCondition;
	}

	public void setInitiatingIntervalReadingCondition(
			java.lang.String initiatingIntervalReadingCondition) {
		this.initiatingIntervalReadingCondition = initiatingIntervalReadingCondition;
	}

	public java.lang.String getInitiatingIntervalFinalCondition() {
		return initiatingIntervalFinalCondition;
	}

	public void setInitiatingIntervalFinalCondition(
			java.lang.String initiatingIntervalFinalCondition) {
		this.initiatingIntervalFinalCondition = initiatingIntervalFinalCondition;
	}

	public java.lang.String getIntervalToBypassReadingCondition() {
		return intervalToBypassReadingCondition;
	}

	public void setIntervalToBypassReadingCondition(
			java.lang.String intervalToBypassReadingCondition) {
		this.intervalToBypassReadingCondition = intervalToBypassReadingCondition;
	}

	public java.lang.String getIntervalToBypassFinalCondition() {
		return intervalToBypassFinalCondition;
	}

	public void setIntervalToBypassFinalCondition(
			java.lang.String intervalToBypassFinalCondition) {
		this.intervalToBypassFinalCondition = intervalToBypassFinalCondition;
	}

	/**
	 * The range bounds are kept as strings, not numbers, so nothing here parses them or checks
	 * that the bottom bound is at or below the top one.
	 */
	public java.lang.String getConditionBottomRangeValueForRegular() {
		return conditionBottomRangeValueForRegular;
	}

	public void setConditionBottomRangeValueForRegular(
			java.lang.String conditionBottomRangeValueForRegular) {
		this.conditionBottomRangeValueForRegular = conditionBottomRangeValueForRegular;
	}

	public java.lang.String getConditionTopRangeValueForRegular() {
		return conditionTopRangeValueForRegular;
	}

	public void setConditionTopRangeValueForRegular(
			java.lang.String conditionTopRangeValueForRegular) {
		this.conditionTopRangeValueForRegular = conditionTopRangeValueForRegular;
	}

	/**
	 * Returns the Bool wrapper, not a primitive, so the result is null until setBypassInterval has
	 * been called.
	 */
	public Bool isBypassInterval() {
		return bypassInterval;
	}

	public void setBypassInterval(Bool bypassInterval) {
		this.bypassInterval = bypassInterval;
	}
}
