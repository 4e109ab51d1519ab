/*
 * Declares the input values for calculating an adjusted period date-time for a scalar measuring
 * component. It covers the component, a measurement date-time and condition, a start and end
 * window, a first measurement time, early and late thresholds, the hours per period and a slot for
 * the adjusted date-time. Each value has its own get/set pair, and instances come from the nested
 * Factory through the current session. The interface itself links no value to another, so any rule
 * between them belongs to whatever implements or uses it.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface ScalarAdjustedPeriodDateTimeCalculatorInputData extends BusinessComponent {

	public DateTime getAdjustedPeriodDateTime();

	public void setAdjustedPeriodDateTime(DateTime adjustedPeriodDateTime);

	public TimeInterval getEarlyMeasurementThreshold();

	public void setEarlyMeasurementThreshold(TimeInterval earlyMeasurementThreshold);

	public DateTime getEndDateTime();

	public void setEndDateTime(DateTime endDateTime);

	/**
	 * Time holds a time of day without a date, unlike the DateTime values around it.
	 */
	public Time getFirstMeasurementTime();

	public void setFirstMeasurementTime(Time firstMeasurementTime);

	public TimeInterval getLateMeasurementThreshold();

	public void setLateMeasurementThreshold(TimeInterval lateMeasurementThreshold);

	public MeasuringComponent getMeasuringComponent();

	public void setMeasuringComponent(MeasuringComponent measuringComponent);

	public String getMeasurementCondition();

	public void setMeasurementCondition(String measurementCondition);

	public DateTime getMeasurementDateTime();

	public void setMeasurementDateTime(DateTime measurementDateTime);

	/**
	 * Hours per period is a decimal, so a period that is not a whole number of hours can be
	 * expressed.
	 */
	public BigDecimal getNoOfHoursPerPeriod();

	public void setNoOfHoursPerPeriod(BigDecimal noOfHoursPerPeriod);

	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);

	/**
	 * Every Java object already has toString, so declaring it here does not force an
	 * implementation to override it.
	 */
	public String toString();

	/**
	 * newInstance fails if SessionHolder.getSession() has no session for the current context,
	 * since it calls getBusinessComponent on that session directly.
	 */
	public static class Factory {
		public static ScalarAdjustedPeriodDateTimeCalculatorInputData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(ScalarAdjustedPeriodDateTimeCalculatorInputData.class);
		}
	}
}
