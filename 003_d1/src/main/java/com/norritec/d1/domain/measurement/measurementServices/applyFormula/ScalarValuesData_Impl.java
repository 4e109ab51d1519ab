/*
 * Pairs a sequence number with an ICU BigDecimal value for the formula service; the accessors
 * store and return references without validation.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import java.math.BigInteger;

/**
 * Holder behind ScalarValuesData: each value is kept as set, null until then.
 */
public class ScalarValuesData_Impl extends GenericBusinessComponent implements ScalarValuesData {

	private BigInteger sequence;
	/**
	 * This uses the ICU BigDecimal type, not java.math.BigDecimal, so callers must pass that type.
	 */
	private BigDecimal value;

	public BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(BigInteger sequence) {
		this.sequence = sequence;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}
}
