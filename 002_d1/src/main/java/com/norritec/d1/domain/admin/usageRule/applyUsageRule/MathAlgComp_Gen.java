/*
 * Abstract algorithm component base that reads two integer soft parameters, at positions 0 and 1,
 * as bottom and top range conditions.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

public abstract class MathAlgComp_Gen extends AbstractAlgorithmComponent implements MathAlgComp {

	public MathAlgComp_Gen() {

		super();
	}

	@Override
	protected final void validateParameterTypes() {
		 
		// The results are discarded, so each parameter is read as an integer during validation.
		getRegularBottomRangeCondition();
		getRegularTopRangeCondition();
	}
	public final BigInteger getRegularBottomRangeCondition() {

		BigInteger result = getIntegerSoftParameter (0);
		return result;
	}
	public final BigInteger getRegularTopRangeCondition() {

		BigInteger result = getIntegerSoftParameter (1);
		return result;
	}
}
