/*
 * Stores the prorate inputs in plain fields. Each setter replaces the stored reference and each
 * getter returns it unchanged, so the objects are shared with the caller, not copied. Every field
 * reads null until its setter has been called.
 */
package com.norritec.d1.domain.common.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

import java.math.BigInteger;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public class ProrateMeasurementsInputData_Impl extends GenericBusinessComponent implements ProrateMeasurementsInputData {

	/**
	 * Previous, current and prorate date-times are stored independently; nothing here checks that
	 * the prorate date-time lies between the other two.
	 */
	private DateTime previousMeasurementDateTime;
	private DateTime currentMeasurementDateTime; 
	/**
	 * An ICU BigDecimal to match the interface, so a java.math.BigDecimal cannot be stored without
	 * conversion.
	 */
	private BigDecimal currentMeasurementValue;
	private DateTime prorateMeasurementDateTime;
	/**
	 * A BigInteger object rather than an int, so it is null when never set and has no zero
	 * default; readers must handle the null case.
	 */
	private BigInteger numberOfDigitsRight;
    
	/**
	 * Returns the stored reference as is, null until setCurrentMeasurementDateTime is called.
	 */
	public DateTime getCurrentMeasurementDateTime() {
		return currentMeasurementDateTime;
	}

	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.ProrateMeasurementsInputData#setCurrentMeasurementDateTime(com.norritec.base.api.datatypes.DateTime)
	 */
	public void setCurrentMeasurementDateTime(DateTime currentMeasurementDateTime) {
		this.currentMeasurementDateTime = currentMeasurementDateTime;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.ProrateMeasurementsInputData#getCurrentMeasurementValue()
	 */
	public BigDecimal getCurrentMeasurementValue() {
		return currentMeasurementValue;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.ProrateMeasurementsInputData#setCurrentMeasurementValue(com.ibm.icu.math.BigDecimal)
	 */
	public void setCurrentMeasurementValue(BigDecimal currentMeasurementValue) {
		this.currentMeasurementValue = currentMeasurementValue;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.ProrateMeasurementsInputData#getPreviousMeasurementDateTime()
	 */
	public DateTime getPreviousMeasurementDateTime() {
		return previousMeasurementDateTime;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.ProrateMeasurementsInputData#setPreviousMeasurementDateTime(com.norritec.base.api.datatypes.DateTime)
	 */
	public void setPreviousMeasurementDateTime(
			DateTime previousMeasurementDateTime) {
		this.previousMeasurementDateTime = previousMeasurementDateTime;

	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.ProrateMeasurementsInputData#getProrateMeasurementDateTime()
	 */
	public DateTime getProrateMeasurementDateTime() {
		return prorateMeasurementDateTime;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.ProrateMeasurementsInputData#setProrateMeasurementDateTime(com.norritec.base.api.datatypes.DateTime)
	 */
	public void setProrateMeasurementDateTime(
			DateTime prorateMeasurementDateTime) {
		this.prorateMeasurementDateTime = prorateMeasurementDateTime;

	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.ProrateMeasurementsInputData#getNumberOfDigitsRight()
	 */
	public BigInteger getNumberOfDigitsRight() {
		return numberOfDigitsRight;
	}
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.common.data.ProrateMeasurementsInputData#setNumberOfDigitsRight(java.math.BigInteger)
	 */
	public void setNumberOfDigitsRight(BigInteger numberOfDigitsRight) {
		this.numberOfDigitsRight = numberOfDigitsRight;
	}
	
}
