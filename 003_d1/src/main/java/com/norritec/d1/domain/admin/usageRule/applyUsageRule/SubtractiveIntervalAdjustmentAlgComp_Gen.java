/*
 * Exposes the algorithm's two integer soft parameters, positions 0 and 1, as bottom and top range
 * conditions; validateParameterTypes reads both through these typed accessors.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

public abstract class SubtractiveIntervalAdjustmentAlgComp_Gen
		extends
			AbstractAlgorithmComponent
		implements
			SubtractiveIntervalAdjustmentAlgComp {

	public final BigInteger getRegularBottomRangeCondition() {
		BigInteger result;
		result = getIntegerSoftParameter(0);
		return result;
	}

	public final BigInteger getRegularTopRangeCondition() {
		BigInteger result;
		result = getIntegerSoftParameter(1);
		return result;
	}

	protected final void validateParameterTypes() {
		getRegularBottomRangeCondition();
		getRegularTopRangeCondition();
	}

}
