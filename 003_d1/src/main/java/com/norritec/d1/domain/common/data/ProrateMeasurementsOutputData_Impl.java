/*
 * Holds the prorate result in one field whose setter overwrites it and whose getter returns the
 * same reference, null until a value is set.
 */
package com.norritec.d1.domain.common.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public class ProrateMeasurementsOutputData_Impl extends GenericBusinessComponent implements ProrateMeasurementsOutputData {

	/**
	 * An ICU BigDecimal to match the interface; a java.math.BigDecimal must be converted before it
	 * can be stored.
	 */
	private BigDecimal currentMeasurementValue;
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.ProrateMeasurementsOutputData#getCurrentMeasurementValue()
	 */
	public BigDecimal getCurrentMeasurementValue() {
		return currentMeasurementValue;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.ProrateMeasurementsOutputData#setCurrentMeasurementValue(com.ibm.icu.math.BigDecimal)
	 */
	public void setCurrentMeasurementValue(BigDecimal currentMeasurementValue) {
		this.currentMeasurementValue = currentMeasurementValue;
	}

}
