/*
 * Carries the inputs and result of a scalar consumption calculation: a start read, an end read and
 * a consumption value, each set and read on its own. No arithmetic is done here, so the
 * consumption is whatever a caller stores.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

/**
 * Holder behind CalculateScalarConsumptionInputOutputData: each value is kept as set, null until then.
 */
public class CalculateScalarConsumptionInputOutputData_Impl extends GenericBusinessComponent implements CalculateScalarConsumptionInputOutputData {

	/**
	 * All three values use ICU's BigDecimal type, not java.math.BigDecimal.
	 */
	private BigDecimal endRead;
	private BigDecimal startRead;
	private BigDecimal consumption;

	public BigDecimal getEndRead() {
		return endRead;
	}

	public void setEndRead(BigDecimal endRead) {
		this.endRead = endRead;
	}

	public BigDecimal getStartRead() {
		return startRead;
	}

	public void setStartRead(BigDecimal startRead) {
		this.startRead = startRead;
	}

	public BigDecimal getConsumption() {
		return consumption;
	}

	public void setConsumption(BigDecimal consumption) {
		this.consumption = consumption;
	}
}
