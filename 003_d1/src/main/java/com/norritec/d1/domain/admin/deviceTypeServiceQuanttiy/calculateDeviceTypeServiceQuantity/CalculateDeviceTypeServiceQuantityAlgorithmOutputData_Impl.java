/*
 * Stores the spot's results in five fields with matching accessors. No field is initialised, so
 * each getter returns null until its setter has run.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

import java.util.List;

/**
 * Implementation for the business component
 * CalculateDeviceTypeServiceQuantityAlgorithmOutputData, which carries the results of the
 * algorithm.
 */
public class CalculateDeviceTypeServiceQuantityAlgorithmOutputData_Impl extends GenericBusinessComponent
		implements CalculateDeviceTypeServiceQuantityAlgorithmOutputData {

	private BigDecimal quantity;
	private DateTime startDateTime;
	private UnitOfMeasureD1 uom;
	private TimeInterval secondsPerInterval;
	/**
	 * Backs getMeasurementList and setMeasurementList despite its different name. The setter keeps
	 * the caller's list object itself, so later changes to that list show through the getter, and
	 * an empty or null list is stored as given.
	 */
	private List<MeasurementData> measurements;

	public List<MeasurementData> getMeasurementList() {
		return measurements;
	}

	public void setMeasurementList(List<MeasurementData> measurementList) {
		this.measurements = measurementList;
	}

	public TimeInterval getSecondsPerInterval() {
		return secondsPerInterval;
	}

	public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
		this.secondsPerInterval = secondsPerInterval;
	}

	public DateTime getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	public UnitOfMeasureD1 getUom() {
		return uom;
	}

	public void setUom(UnitOfMeasureD1 uom) {
		this.uom = uom;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * No scale or rounding is applied to the quantity here.
	 */
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
}
