/*
 * Holds the measurement date-time and quantity behind the IntervalsInputData accessors, storing
 * the given references directly without validation.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

import java.math.BigDecimal;

public class IntervalsInputData_Impl extends GenericBusinessComponent implements IntervalsInputData {

	/**
	 * Both fields start as null, so a getter called before its setter returns null, and setters
	 * accept null too.
	 */
	private DateTime measurementDateTime = null;
	private BigDecimal measurementQuantity = null;

	@Override
	public DateTime getMeasurementDateTime() {
		return measurementDateTime;
	}

	@Override
	public void setMeasurementDateTime(DateTime measurementDateTime) {
		this.measurementDateTime = measurementDateTime;

	}

	@Override
	public BigDecimal getMeasurementQuantity() {
		return measurementQuantity;
	}

	@Override
	public void setMeasurementQuantity(BigDecimal measurementQuantity) {
		this.measurementQuantity = measurementQuantity;

	}

}
