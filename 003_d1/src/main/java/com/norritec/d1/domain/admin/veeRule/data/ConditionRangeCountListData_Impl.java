/*
 * Mutable holder for one range's bounds, measurement count and value sum, with no checks tying the
 * fields together.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;

public class ConditionRangeCountListData_Impl extends GenericBusinessComponent
			implements ConditionRangeCountListData {

	/**
	 * Every field starts as null, so an entry whose count or sum was never set yields null rather
	 * than zero.
	 */
	private BigInteger bottomRangeCondition;
	private BigInteger topRangeCondition;
	private BigInteger numberOfMeasurementsWithinRange;
	/**
	 * ICU4J BigDecimal, matching the interface, while the count and both bounds stay
	 * java.math.BigInteger.
	 */
	private BigDecimal sumOfMeasurementValuesInConditionRange;
	
	public BigInteger getBottomRangeCondition() {
		return bottomRangeCondition;
	}
	
	public void setBottomRangeCondition(BigInteger bottomRangeCondition) {
		this.bottomRangeCondition = bottomRangeCondition;
	}
	
	public BigInteger getNumberOfMeasurementsWithinRange() {
		return numberOfMeasurementsWithinRange;
	}
	
	/**
	 * Accepts any value, including null or negative; the count is stored as given and never
	 * derived from the bounds or the sum.
	 */
	public void setNumberOfMeasurementsWithinRange(
			BigInteger numberOfMeasurementsWithinRange) {
		this.numberOfMeasurementsWithinRange = numberOfMeasurementsWithinRange;
	}
	
	public BigInteger getTopRangeCondition() {
		return topRangeCondition;
	}
	
	public void setTopRangeCondition(BigInteger topRangeCondition) {
		this.topRangeCondition = topRangeCondition;
	}
	
	public BigDecimal getSumOfMeasurementValuesInConditionRange() {
		return sumOfMeasurementValuesInConditionRange;
	}
	
	public void setSumOfMeasurementValuesInConditionRange(
			BigDecimal sumOfMeasurementValuesInConditionRange) {
		this.sumOfMeasurementValuesInConditionRange = sumOfMeasurementValuesInConditionRange;
	}
}
