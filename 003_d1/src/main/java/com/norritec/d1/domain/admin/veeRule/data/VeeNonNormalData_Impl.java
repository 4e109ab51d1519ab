/*
 * Implements the percentage and range component as three private fields with direct getters and
 * setters.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;

public class VeeNonNormalData_Impl extends GenericBusinessComponent implements VeeNonNormalData {

	/**
	 * All three fields start as null. No setter checks that bottom is below top or that the
	 * percentage falls within any bounds.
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
