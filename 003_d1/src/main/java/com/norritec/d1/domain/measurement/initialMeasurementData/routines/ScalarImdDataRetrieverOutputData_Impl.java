package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;

/**
 * Plain holder with no validation. Object fields start null and isFirstReading starts false, so
 * any value the retriever doesn't reach stays at that default. The retriever keeps one instance
 * and changes it on each call, so callers share the same object.
 */
public class ScalarImdDataRetrieverOutputData_Impl extends GenericBusinessComponent
		implements
			ScalarImdDataRetrieverOutputData {

	/**
	 * Holds the value of measuringComponentMultiplier
	 */
	private BigDecimal measuringComponentMultiplier = null;

	/**
	 * Holds the value of rolloverThreshold
	 */
	private BigDecimal rolloverThreshold = null;

	/**
	 * Holds the value of consumptiveSubtractiveFlag
	 */
	private ConsumptiveSubtractiveLookup consumptiveSubtractiveFlag = null;

	/**
	 * Holds the value of installationConstant
	 */
	private BigDecimal installationConstant = null;

	/**
	 * Holds the value of isFirstReading
	 */
	private boolean isFirstReading = false;

	/**
	 * Holds the value of startDateTime
	 */
	private DateTime startDateTime = null;

	/**
	 * Holds the value of startQuantity
	 */
	private BigDecimal startQuantity = null;

	/**
	 * Holds the value of measurementCondition
	 */
	private String measurementCondition = null;

	/**
	 * Holds the value of isScalarFirstRead
	 */
	private ScalarFirstReadLookup isScalarFirstRead = null;

	/**
	 * This is the getter method for consumptiveSubtractiveFlag property
	 * 
	 * @returns ConsumptiveSubtractiveLookupvalue of consumptiveSubtractiveFlag
	 */
	public ConsumptiveSubtractiveLookup getConsumptiveSubtractiveFlag() {
		// The retriever calls isSubtractive() on this value without a null check. It is copied
		// from the measuring component type during initialization.
		return consumptiveSubtractiveFlag;
	}

	/**
	 * This is the setter method for consumptiveSubtractiveFlag property
	 * 
	 * @param ConsumptiveSubtractiveLookup
	 *            consumptiveSubtractiveFlag
	 */
	public void setConsumptiveSubtractiveFlag(ConsumptiveSubtractiveLookup consumptiveSubtractiveFlag) {
		this.consumptiveSubtractiveFlag = consumptiveSubtractiveFlag;
	}

	/**
	 * This is the getter method for installationConstant property
	 * 
	 * @returns BigDecimal value of installationConstant
	 */
	public BigDecimal getInstallationConstant() {
		// One when the measuring component has no device configuration, or its entity is not
		// found, or no install event exists at the input end date. Otherwise it is the install
		// event's value.
		return installationConstant;
	}

	/**
	 * This is the setter method for installationConstant property
	 * 
	 * @param installationConstant
	 */
	public void setInstallationConstant(BigDecimal installationConstant) {
		this.installationConstant = installationConstant;
	}

	/**
	 * This is the getter method for isFirstReading property
	 * 
	 * @returns boolean value of isFirstReading
	 */
	public boolean isFirstReading() {
		// Stays false unless the prior-measurement search returns nothing. A prior reading being
		// found never resets it.
		return isFirstReading;
	}

	/**
	 * This is the setter method for isFirstReading property
	 * 
	 * @param isFirstReading
	 */
	public void setFirstReading(boolean isFirstReading) {
		this.isFirstReading = isFirstReading;
	}

	/**
	 * This is the getter method for measuringComponentMultiplier property
	 * 
	 * @returns BigDecimal value of measuringComponentMultiplier
	 */
	public BigDecimal getMeasuringComponentMultiplier() {
		return measuringComponentMultiplier;
	}

	/**
	 * This is the setter method for measuringComponentMultiplier property
	 * 
	 * @param measuringComponentMultiplier
	 */
	public void setMeasuringComponentMultiplier(BigDecimal measuringComponentMultiplier) {
		this.measuringComponentMultiplier = measuringComponentMultiplier;
	}

	/**
	 * This is the getter method for rolloverThreshold property
	 * 
	 * @returns BigDecimal value of rolloverThreshold
	 */
	public BigDecimal getRolloverThreshold() {
		return rolloverThreshold;
	}

	/**
	 * This is the setter method for rolloverThreshold property
	 * 
	 * @param rolloverThreshold
	 */
	public void setRolloverThreshold(BigDecimal rolloverThreshold) {
		this.rolloverThreshold = rolloverThreshold;
	}

	/**
	 * This is the getter method for startDateTime property
	 * 
	 * @returns DateTime value of startDateTime
	 */
	public DateTime getStartDateTime() {
		// First copied from the input start, then replaced by the prior measurement's date/time
		// when one is found.
		return startDateTime;
	}

	/**
	 * This is the setter method for startDateTime property
	 * 
	 * @param startDateTime
	 */
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	/**
	 * This is the getter method for startQuantity property
	 * 
	 * @returns BigDecimal value of startQuantity
	 */
	public BigDecimal getStartQuantity() {
		// Null when the component is not subtractive or no prior measurement exists. Also null
		// when the prior measurement has no reading and its initial measurement's post-VEE end
		// quantity is missing or unparsable.
		return startQuantity;
	}

	/**
	 * This is the setter method for startQuantity property
	 * 
	 * @param startQuantity
	 */
	public void setStartQuantity(BigDecimal startQuantity) {
		this.startQuantity = startQuantity;
	}

	/**
	 * This is the getter method for measurementCondition property
	 * 
	 * @returns String value of measurementCondition
	 */
	public String getMeasurementCondition() {
		// Null when no prior measurement is found. With an input start date it is only filled for
		// subtractive components.
		return measurementCondition;
	}

	/**
	 * This is the setter method for measurementCondition property
	 * 
	 * @param measurementCondition
	 */
	public void setMeasurementCondition(String measurementCondition) {
		this.measurementCondition = measurementCondition;
	}

	/**
	 * This is the getter method for isScalarFirstRead property
	 * 
	 * @returns ScalarFirstReadLookup value of isScalarFirstRead
	 */
	public ScalarFirstReadLookup isScalarFirstRead() {
		// Null when no measurement exists at the input end date, or when that measurement has no
		// original initial measurement.
		return isScalarFirstRead;
	}

	/**
	 * This is the setter method for isScalarFirstRead property
	 * 
	 * @param isScalarFirstRead
	 */
	public void setScalarFirstRead(ScalarFirstReadLookup isScalarFirstRead) {
		this.isScalarFirstRead = isScalarFirstRead;
	}

}
