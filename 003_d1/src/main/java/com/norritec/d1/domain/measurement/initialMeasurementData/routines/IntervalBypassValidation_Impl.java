/*
 * Parses both reading conditions and the regular range bounds from text to numbers, folds any
 * condition inside the regular range onto the range's bottom, and flags a bypass only when the
 * candidate then ranks strictly below the initiating condition.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import java.math.BigDecimal;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.IntervalBypassValidationData;

/**
 * An interval may be bypassed when its reading condition is of lower quality than the reading
 * condition of the initiating interval. Conditions inside the regular range count as one and
 * the same regular condition, so a regular interval never bypasses another regular one.
 */
public class IntervalBypassValidation_Impl extends GenericBusinessComponent implements IntervalBypassValidation {

	@Override
	public IntervalBypassValidationData validateForIntervalBypass(IntervalBypassValidationData data) {
		BigDecimal bottom = toNumber(data.getConditionBottomRangeValueForRegular());
		BigDecimal top = toNumber(data.getConditionTopRangeValueForRegular());
		BigDecimal initiating = rank(toNumber(data.getInitiatingIntervalReadingCondition()), bottom, top);
		BigDecimal toBypass = rank(toNumber(data.getIntervalToBypassReadingCondition()), bottom, top);

		// Example with a regular range of 4000 to 5000: an initiating condition of 4500 and a
		// candidate of 4200 both rank as 4000, so there is no bypass. A candidate of 2000 ranks
		// below 4000 and is bypassed. A missing or unparsable condition never bypasses.
		boolean bypass = notNull(initiating) && notNull(toBypass) && toBypass.compareTo(initiating) < 0;
		data.setBypassInterval(bypass ? Bool.TRUE : Bool.FALSE);
		return data;
	}

	/**
	 * A condition inside the regular range ranks as the bottom of that range.
	 */
	private BigDecimal rank(BigDecimal condition, BigDecimal bottom, BigDecimal top) {
		if (notNull(condition) && notNull(bottom) && notNull(top)
				&& condition.compareTo(bottom) >= 0 && condition.compareTo(top) <= 0) {
			return bottom;
		}
		return condition;
	}

	private BigDecimal toNumber(String condition) {
		if (isBlankOrNull(condition)) {
			return null;
		}
		try {
			// The trim tolerates surrounding spaces; any other non-numeric text yields null
			// instead of an exception.
			return new BigDecimal(condition.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
