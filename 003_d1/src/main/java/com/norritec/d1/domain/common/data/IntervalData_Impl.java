/*
 * Carries one interval reading: its condition, date time, quantity and sequence, each stored and
 * returned unchanged with no checks.
 */
package com.norritec.d1.domain.common.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import java.math.BigInteger;

/**
 * Holder behind IntervalData: each value is kept as set, null until then.
 */
public class IntervalData_Impl extends GenericBusinessComponent implements IntervalData {

	private String condition;
	private DateTime dateTime;
	/**
	 * The quantity is the ICU BigDecimal from com.ibm.icu.math, not java.math.BigDecimal, so
	 * callers working with the JDK type must convert.
	 */
	private BigDecimal quantity;
	private BigInteger sequence;

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public DateTime getDateTime() {
		return dateTime;
	}

	public void setDateTime(DateTime dateTime) {
		this.dateTime = dateTime;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(BigInteger sequence) {
		this.sequence = sequence;
	}
}
