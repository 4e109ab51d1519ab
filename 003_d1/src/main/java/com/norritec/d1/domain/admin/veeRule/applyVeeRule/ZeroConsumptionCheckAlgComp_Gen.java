package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ZeroConsumptionCheckAlgComp_Gen extends AbstractAlgorithmComponent implements ZeroConsumptionCheckAlgComp {

	/**
	 * <p>Outage Bottom Range Condition</p>
	 * The length of the range condition before the reading date time (first soft parameter).
	 */
	public final java.math.BigInteger getOutageBottomRangeCondition(){
		// Soft parameter indexes are zero-based: 0 is the bottom range and 1 the top, so
		// reordering the parameters swaps the two bounds.
		java.math.BigInteger result = getIntegerSoftParameter(0);

		return result;
	}

	/**
	 * <p>Outage Top Range Condition</p>
	 * The length of the range condition after the reading date time (second soft parameter).
	 */
	public final java.math.BigInteger getOutageTopRangeCondition(){
		java.math.BigInteger result = getIntegerSoftParameter(1);

		return result;
	}

	/**
	 * Calls each getter only to read its parameter; the returned values are discarded.
	 */
	protected final void validateParameterTypes(){
		getOutageBottomRangeCondition();
		getOutageTopRangeCondition();
	}
	
}
