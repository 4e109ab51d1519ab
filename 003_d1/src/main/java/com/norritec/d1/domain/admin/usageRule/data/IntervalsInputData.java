/*
 * Carries one measurement, its date-time and a java.math.BigDecimal quantity, through paired
 * accessors. New instances come from the current session through the nested factory.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigDecimal;

public interface IntervalsInputData extends BusinessComponent {

	public DateTime getMeasurementDateTime();

	public void setMeasurementDateTime(DateTime measurementDateTime);

	public BigDecimal getMeasurementQuantity();

	public void setMeasurementQuantity(BigDecimal measurementQuantity);

	/**
	 * This is a Canned Class implement as a Factory Pattern
	 */
	static class Factory {
		/**
		 * Each call asks the session again, and the cast assumes the registered object implements
		 * this interface.
		 */
		public static IntervalsInputData newInstance() {
			return (IntervalsInputData) SessionHolder.getSession()
					.getBusinessComponent(IntervalsInputData.class);
		}
	}
}
