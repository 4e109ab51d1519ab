/*
 * Holds one measurement entry's date-time, ICU BigDecimal value and condition string in plain
 * fields, set and returned as given.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

public class PopulateMsrmtTempInputMsrmtData_Impl extends GenericBusinessComponent implements PopulateMsrmtTempInputMsrmtData {

	/**
	 * No defaults are assigned, so each getter returns null until its setter runs, and setters
	 * accept null.
	 */
	private DateTime measurementDateTime;
	private BigDecimal measurementValue;
	private String measurementCondition; 

	@Override
	public DateTime getMeasurementDateTime() {
		return measurementDateTime;
	}

	@Override
	public void setMeasurementDateTime(DateTime measurementDateTime) {
		 this.measurementDateTime = measurementDateTime;
	}

	
	@Override
	public BigDecimal getMeasurementValue() {
		return measurementValue;
	}

	@Override
	public void setMeasurementValue(BigDecimal measurementValue) {
		this.measurementValue = measurementValue;
	}

	@Override
	public String getMeasurementCondition() {
		return measurementCondition;
	}

	/**
	 * The condition is kept as free text; nothing here checks it against any set of codes.
	 */
	@Override
	public void setMeasurementCondition(String measurementCondition) {
		this.measurementCondition = measurementCondition;
	}


}
