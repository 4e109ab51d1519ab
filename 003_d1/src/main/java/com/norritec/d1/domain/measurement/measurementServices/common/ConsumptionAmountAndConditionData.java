/*
 * Defines a session-obtained business component that carries one consumption amount together with
 * its condition, date-time, reading and reading condition. copyWith derives a copy that differs
 * only in the amount.
 */
package com.norritec.d1.domain.measurement.measurementServices.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface ConsumptionAmountAndConditionData extends BusinessComponent {
	public BigDecimal getConsumptionAmount();

	public void setConsumptionAmount(BigDecimal consumptionAmount);

	public String getCondition();

	public void setCondition(String condition);

	public DateTime getDateTime();

	public void setDateTime(DateTime dateTime);

	public BigDecimal getReading();

	public void setReading(BigDecimal reading);

	public BigDecimal getReadingCondition();

	public void setReadingCondition(BigDecimal readingCondition);

	@Override
	public String toString();

	/**
	 * Returns a new object with every field copied, replacing the consumption amount only when the
	 * argument is not null.
	 */
	public ConsumptionAmountAndConditionData copyWith(
			BigDecimal consumptionAmount) throws CloneNotSupportedException;

	public static class Factory {
		public static ConsumptionAmountAndConditionData newInstance() {
			// The session decides which implementation class is returned.
			return (ConsumptionAmountAndConditionData) SessionHolder
					.getSession().getBusinessComponent(
							ConsumptionAmountAndConditionData.class);
		}
	}
}
