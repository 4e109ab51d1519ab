/*
 * Holds one row of coefficient input, storing the sequence and both comparison values with no
 * validation, so any of them may be null.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.calculateComparisonCoefficient;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;

public class ComparisonCoefficientValuesInputData_Impl extends GenericBusinessComponent implements ComparisonCoefficientValuesInputData {
	
	/**
	 * The sequence uses java.math.BigInteger while the values use ICU's BigDecimal, matching the
	 * interface, so callers must pass the ICU type.
	 */
	private BigInteger sequence;
	private BigDecimal comparisonValue1;
	private BigDecimal comparisonValue2;
	
	@Override
	public BigInteger getSequence() {
		return sequence;
	}

	@Override
	public void setSequence(BigInteger sequence){
		this.sequence = sequence;
	}

	@Override
	public BigDecimal getComparisonValue1() {
		return comparisonValue1;
	}

	@Override
	public void setComparisonValue1(BigDecimal comparisonValue) {
		this.comparisonValue1 = comparisonValue;
	}
	
	@Override
	public BigDecimal getComparisonValue2() {
		return comparisonValue2;
	}

	@Override
	public void setComparisonValue2(BigDecimal comparisonValue) {
		this.comparisonValue2 = comparisonValue;
	}
}
