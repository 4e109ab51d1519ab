/*
 * Reads five integer soft parameters by position for the estimation indicator algorithm. Positions
 * 0 and 1 are required, while positions 2 to 4 are optional and may come back null.
 * validateParameterTypes calls every getter, so a missing required value is reported during
 * validation.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

public abstract class PopulateEstimationIndicatorAlgComp_Gen extends AbstractAlgorithmComponent implements
		PopulateEstimationIndicatorAlgComp {

	/* Constructor */
	public PopulateEstimationIndicatorAlgComp_Gen() {
	}

	/* Internal accessor methods to the attributes. */
	/**
	 * Get the 'estimationBottomRangeCondition' parameter.
	 */
	public final BigInteger getEstimationBottomRangeCondition() {
		BigInteger result = getIntegerSoftParameter(0);
		// A missing value is reported under its name and index; the null is still returned if that
		// report does not throw.
		if (result == null) {
			reportRequiredParameter("estimationBottomRangeCondition", 0);
		}
		return result;
	}

	/**
	 * Get the 'estimationTopRangeCondition' parameter.
	 */
	public final BigInteger getEstimationTopRangeCondition() {
		BigInteger result = getIntegerSoftParameter(1);
		if (result == null) {
			reportRequiredParameter("estimationTopRangeCondition", 1);
		}
		return result;
	}

	/**
	 * Get the 'estimationBottomRangeDerivedCondition' parameter.
	 */
	public final BigInteger getEstimationBottomRangeDerivedCondition() {
		// Optional, with no required check, so callers must handle null.
		BigInteger result = getIntegerSoftParameter(2);
		return result;
	}

	/**
	 * Get the 'estimationTopRangeDerivedCondition' parameter.
	 */
	public final BigInteger getEstimationTopRangeDerivedCondition() {
		BigInteger result = getIntegerSoftParameter(3);
		return result;
	}

	/**
	 * Get the 'excludedCondition' parameter.
	 */
	public final BigInteger getExcludedCondition() {
		BigInteger result = getIntegerSoftParameter(4);
		return result;
	}

	/* Data validation */
	protected final void validateParameterTypes() {

		// Calling every getter makes the two required checks run; the optional getters only read
		// their values.
		getEstimationBottomRangeCondition();
		getEstimationTopRangeCondition();
		getEstimationBottomRangeDerivedCondition();
		getEstimationTopRangeDerivedCondition();
		getExcludedCondition();
	}

}
