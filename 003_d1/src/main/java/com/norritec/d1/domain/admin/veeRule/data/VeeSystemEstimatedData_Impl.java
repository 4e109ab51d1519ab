/*
 * Implements the percentage and range component as three private fields whose getters and setters
 * read and write them directly.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;

public class VeeSystemEstimatedData_Impl extends GenericBusinessComponent implements VeeSystemEstimatedData {

	/**
	 * All fields default to null. The percentage is an ICU BigDecimal, and no setter checks values
	 * or the order of bottom and top.
	 */
	private BigDecimal acceptablePercentage;

	private BigInteger bottomRangeValue;

	private BigInteger topRangeValue;

	@Override
	public BigDecimal getAcceptablePercentage() {
		return this.acceptablePercentage;
	}

	@Override
	public void setAcceptablePercentage(final BigDecimal acceptablePercentage) {
		this.acceptablePercentage = acceptablePercentage;

	}

	@Override
	public BigInteger getBottomRangeValue() {
		return this.bottomRangeValue;
	}

	@Override
	public void setBottomRangeValue(final BigInteger bottomRangeValue) {
		this.bottomRangeValue = bottomRangeValue;

	}

	@Override
	public BigInteger getTopRangeValue() {
		return this.topRangeValue;
	}

	@Override
	public void setTopRangeValue(final BigInteger topRangeValue) {
		this.topRangeValue = topRangeValue;

	}

}
