/*
 * Holds the interval-creation request as plain fields behind getter and setter pairs, with no
 * validation or cross-field checks. The only method with logic is the String overload of
 * setUnitOfMeasure, which turns a code into an entity through its id object. Every setter keeps
 * the object it is given by reference rather than copying it.
 */
package com.norritec.d1.domain.measurement.measurementServices.createIntervals;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;

public class CreateIntervalsInputData_Impl extends GenericBusinessComponent
		implements CreateIntervalsInputData {
	private UnitOfMeasureD1 unitOfMeasure;

	public UnitOfMeasureD1 getUnitOfMeasure() {
		return this.unitOfMeasure;
	}

	public void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	/**
	 * Wraps the code in an id first. When isNull treats that id as null, the field is cleared;
	 * otherwise getEntity loads the unit. A code the id reports as null therefore replaces any
	 * unit set earlier through the entity overload with null.
	 */
	public void setUnitOfMeasure(String unitOfMeasure) {
		UnitOfMeasureD1_Id unitOfMeasure_Id = new UnitOfMeasureD1_Id(unitOfMeasure);
		if (isNull(unitOfMeasure_Id)) {
			this.unitOfMeasure = null;
		} else {
			// The cast relies on the id's getEntity returning a UnitOfMeasureD1; any other type
			// would throw ClassCastException here.
			this.unitOfMeasure = (UnitOfMeasureD1) unitOfMeasure_Id.getEntity();
		}
	}

	private MeasuringComponentType measuringComponentType;

	public MeasuringComponentType getMeasuringComponentType() {
		return this.measuringComponentType;
	}

	public void setMeasuringComponentType(MeasuringComponentType measuringComponentType) {
		this.measuringComponentType = measuringComponentType;
	}

	private TimeInterval secondsPerInterval;

	public TimeInterval getSecondsPerInterval() {
		return this.secondsPerInterval;
	}

	public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
		this.secondsPerInterval = secondsPerInterval;
	}

	private MeasuringComponent measuringComponent;

	public MeasuringComponent getMeasuringComponent() {
		return this.measuringComponent;
	}

	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	/**
	 * Held as BigInteger, so no size bound applies at this level.
	 */
	private BigInteger numberOfIntervals;

	public BigInteger getNumberOfIntervals() {
		return this.numberOfIntervals;
	}

	public void setNumberOfIntervals(BigInteger numberOfIntervals) {
		this.numberOfIntervals = numberOfIntervals;
	}

	private DateTime endDateTime;

	public DateTime getEndDateTime() {
		return this.endDateTime;
	}

	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	private BigDecimal intervalQuantity;

	public BigDecimal getIntervalQuantity() {
		return this.intervalQuantity;
	}

	public void setIntervalQuantity(BigDecimal intervalQuantity) {
		this.intervalQuantity = intervalQuantity;
	}

	private DateTime startDateTime;

	public DateTime getStartDateTime() {
		return this.startDateTime;
	}

	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	/**
	 * Stored as free text; nothing here limits it to known values.
	 */
	private String conditionFlag;

	public String getConditionFlag() {
		return this.conditionFlag;
	}

	public void setConditionFlag(String conditionFlag) {
		this.conditionFlag = conditionFlag;
	}
}
