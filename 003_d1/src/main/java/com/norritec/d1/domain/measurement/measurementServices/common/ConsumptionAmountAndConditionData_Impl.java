/*
 * Holds the consumption data in plain fields with direct accessors, and builds field-by-field
 * copies for copyWith.
 */
package com.norritec.d1.domain.measurement.measurementServices.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

public class ConsumptionAmountAndConditionData_Impl extends
		GenericBusinessComponent implements ConsumptionAmountAndConditionData {

	private BigDecimal consumptionAmount;

	private String condition;

	private DateTime dateTime;

	private BigDecimal reading;

	private BigDecimal readingCondition;

	@Override
	public BigDecimal getConsumptionAmount() {
		return consumptionAmount;
	}

	@Override
	public void setConsumptionAmount(BigDecimal consumptionAmount) {
		this.consumptionAmount = consumptionAmount;
	}

	@Override
	public String getCondition() {
		return condition;
	}

	@Override
	public void setCondition(String condition) {
		this.condition = condition;
	}

	public DateTime getDateTime() {
		return dateTime;
	}

	public void setDateTime(DateTime dateTime) {
		this.dateTime = dateTime;
	}

	public BigDecimal getReading() {
		return reading;
	}

	public void setReading(BigDecimal reading) {
		this.reading = reading;
	}

	public BigDecimal getReadingCondition() {
		return readingCondition;
	}

	public void setReadingCondition(BigDecimal readingCondition) {
		this.readingCondition = readingCondition;
	}

	@Override
	public String toString() {
		// Shows only the amount and the condition; an amount of 12.5 with no condition prints
		// (12.5, null).
		return String.format("(%s, %s)", consumptionAmount, condition);
	}

	@Override
	public ConsumptionAmountAndConditionData copyWith(
			BigDecimal newConsumptionAmount) throws CloneNotSupportedException {
		// Created with new rather than through the session Factory, so the copy is always this
		// implementation class.
		ConsumptionAmountAndConditionData ccd = new ConsumptionAmountAndConditionData_Impl();
		// A null argument keeps this object's amount. Passing 7 gives a copy whose amount is 7,
		// with all other fields unchanged.
		if (newConsumptionAmount != null) {
			ccd.setConsumptionAmount(newConsumptionAmount);
		} else {
			ccd.setConsumptionAmount(consumptionAmount);
		}
		ccd.setCondition(condition);
		// The date-time and reading values are copied by reference, so the copy and this object
		// share those objects.
		ccd.setDateTime(dateTime);
		ccd.setReading(reading);
		ccd.setReadingCondition(readingCondition);
		return ccd;
	}
}
