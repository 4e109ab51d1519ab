/*
 * Declares getter and setter pairs for a bypass check on an interval. It holds reading and final
 * condition strings for an initiating interval and for an interval to bypass, bottom and top
 * condition bounds, and a Bool result, with a factory that obtains the implementation from the
 * current session.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;

public interface IntervalBypassValidationData extends BusinessComponent {

	public String getInitiatingIntervalReadingCondition();
	public void setInitiatingIntervalReadingCondition(String initiatingIntervalReadingCondition);

	public String getInitiatingIntervalFinalCondition();
	public void setInitiatingIntervalFinalCondition(String initiatingIntervalFinalConditionS);

	public String getIntervalToBypassReadingCondition();
	public void setIntervalToBypassReadingCondition(String intervalToBypassReadingCondition);
	
	public String getIntervalToBypassFinalCondition();
	public void setIntervalToBypassFinalCondition(String intervalToBypassFinalCondition);
	
	/**
	 * The bounds are strings, and the interface defines no comparison between them.
	 */
	public String getConditionBottomRangeValueForRegular();
	public void setConditionBottomRangeValueForRegular(String conditionBottomRangeValueForRegular);

	public String getConditionTopRangeValueForRegular();
	public void setConditionTopRangeValueForRegular(String conditionTopRangeValueForRegular);
	
	/**
	 * A Bool object rather than a boolean, so an unset result can be null.
	 */
	public Bool isBypassInterval();
	public void setBypassInterval(Bool bypassInterval);
	
	public static class Factory {
		public static IntervalBypassValidationData newInstance() {
			return (IntervalBypassValidationData) SessionHolder.getSession().getBusinessComponent(IntervalBypassValidationData.class);
		}
	}
}
