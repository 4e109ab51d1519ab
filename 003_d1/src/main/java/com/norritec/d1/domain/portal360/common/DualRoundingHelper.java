/*
 * Rounding rules with a fixed scale of 6 and precision of 10, both half-up. newInstance returns
 * the framework factory's helper when a session is active, and this class otherwise.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.routines.RoundingHelper;

import java.math.BigInteger;
import java.math.RoundingMode;

public class DualRoundingHelper implements RoundingHelper {
	private static int FULL_SCALE = 6;
	private static int FULL_PRECISION = 10;

	/**
	 * Rounds to 6 places, then drops trailing zeros: 2.5000004 becomes 2.500000, then 2.5.
	 */
	@Override
	public BigDecimal scaleValue(String fieldName, BigDecimal value) {

		int scale = FULL_SCALE;
		return (com.norritec.base.api.Math.truncateNonsignificantTrailingZeros(value.setScale(scale,
				BigDecimal.ROUND_HALF_UP)));
	}

	/**
	 * Like scaleValue, but keeps trailing zeros: 2.5 becomes 2.500000.
	 */
	@Override
	public BigDecimal scaleFullValue(String fieldName, BigDecimal value) {

		int scale = FULL_SCALE;
		return (value.setScale(scale,
				BigDecimal.ROUND_HALF_UP));
	}

	@Override
	public MathContext getContext(String fieldName) {

		int precision = FULL_PRECISION;
		return new MathContext(precision,
				MathContext.PLAIN,
				false,
				BigDecimal.ROUND_HALF_UP);
	}

	public static RoundingHelper newInstance() {
		RoundingHelper roundingHelper;
		if (SessionHolder.getSession() != null) {
			roundingHelper = RoundingHelper.Factory.newInstance();
		} else {
			roundingHelper = new DualRoundingHelper();
		}
		return roundingHelper;
	}

	/**
	 * Rounds through java.math via the string form, e.g. 2 digits turn 1.005 into 1.01; a null
	 * digit count or value is returned unchanged.
	 */
	@Override
	public BigDecimal scaleValue(BigInteger numberOfDigit, BigDecimal value) {
		BigDecimal roundedValue = value;
		if (numberOfDigit != null && value != null) {
			java.math.BigDecimal valueDecimal = new java.math.BigDecimal(value.toString());
			java.math.BigDecimal roundedValueDecimal = valueDecimal.setScale(numberOfDigit.intValue(),
					RoundingMode.HALF_UP);
			roundedValue = new BigDecimal(roundedValueDecimal);
		}

		return roundedValue;
	}

}
