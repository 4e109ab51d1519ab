/*
 * Stores one entry of the interval list that travels in the in/out data of the calculation. Each
 * value is a plain field whose setter stores the given reference without checks, so an unset value
 * reads as null.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

import java.math.BigInteger;

public class SubtractiveIntervalListData_Impl extends GenericBusinessComponent implements SubtractiveIntervalListData {

	/**
	 * Nothing here sorts by this value or checks that it is unique; building or reading the list
	 * in sequence order is left to the code that uses it.
	 */
	private java.math.BigInteger sequence;

	private com.norritec.base.api.datatypes.DateTime readingDateTime;

	private com.ibm.icu.math.BigDecimal reading;

	private String readingCondition;

	private com.ibm.icu.math.BigDecimal quantity;

	/**
	 * This is stored on each entry even though it describes the whole list, so entries can hold
	 * different values and nothing here reconciles them.
	 */
	private String finalCondition;

	public BigInteger getSequence() {
		return this.sequence;
	}

	public void setSequence(BigInteger sequence) {
		this.sequence = sequence;
	}

	public DateTime getReadingDateTime() {
		return this.readingDateTime;
	}

	public void setReadingDateTime(DateTime readingDateTime) {
		this.readingDateTime = readingDateTime;
	}

	public BigDecimal getReading() {
		return this.reading;
	}

	public void setReading(BigDecimal reading) {
		this.reading = reading;
	}

	public String getReadingCondition() {
		return this.readingCondition;
	}

	public void setReadingCondition(String readingCondition) {
		this.readingCondition = readingCondition;
	}

	public BigDecimal getQuantity() {
		return this.quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public String getFinalCondition() {
		return this.finalCondition;
	}

	public void setFinalCondition(String finalCondition) {
		this.finalCondition = finalCondition;
	}

}
