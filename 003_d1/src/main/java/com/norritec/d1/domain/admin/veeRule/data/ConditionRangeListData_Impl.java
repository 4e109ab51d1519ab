/*
 * Mutable two-field holder for a condition range; both bounds start as null, and the setters store
 * whatever they receive without ordering or sign checks, each leaving the other bound untouched.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;

public class ConditionRangeListData_Impl extends GenericBusinessComponent
		implements ConditionRangeListData {

	private BigInteger bottomRangeCondition;
	private BigInteger topRangeCondition;
	
	public BigInteger getBottomRangeCondition() {
		return bottomRangeCondition;
	}
	
	public void setBottomRangeCondition(BigInteger bottomRangeCondition) {
		this.bottomRangeCondition = bottomRangeCondition;
	}
	
	public BigInteger getTopRangeCondition() {
		return topRangeCondition;
	}
	
	public void setTopRangeCondition(BigInteger topRangeCondition) {
		this.topRangeCondition = topRangeCondition;
	}
	
}
