/*
 * Declares the business component that compares one value against a list of values and returns a
 * Boolean, with a Factory that fetches the implementation from the current session.
 */
package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ComparisonFormatLookup;

import java.util.List;

public interface ConditionalExpressionHelper extends BusinessComponent {
	/**
	 * operand2 holds one value for the plain comparisons, the low and high limits for BETWEEN, or
	 * every candidate for IN.
	 */
	public Boolean evaluateConditionalExpression(String operand1, String operator,
			List<String> operand2, ComparisonFormatLookup comparisonTypeFlag);

	public static class Factory {
		public static ConditionalExpressionHelper newInstance() {
			return (ConditionalExpressionHelper) SessionHolder.getSession()
					.getBusinessComponent(ConditionalExpressionHelper.class);
		}
	}
}
