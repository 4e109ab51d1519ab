/*
 * Holds the interval-creation result as plain fields with getters and setters and no logic; each
 * setter stores its argument by reference.
 */
package com.norritec.d1.domain.measurement.measurementServices.createIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class CreateIntervalsOutputData_Impl extends GenericBusinessComponent
		implements CreateIntervalsOutputData {
	/**
	 * Kept as the caller's list, not a copy, so later edits to that list show here; copyToOutput
	 * treats null and empty alike and then writes no list.
	 */
	private List<ConsumptionAmountAndConditionData> consumptionList;

	public List<ConsumptionAmountAndConditionData> getConsumptionList() {
		return this.consumptionList;
	}

	public void setConsumptionList(
			List<ConsumptionAmountAndConditionData> consumptionList) {
		this.consumptionList = consumptionList;
	}

	private DateTime startDateTime;

	public DateTime getStartDateTime() {
		return this.startDateTime;
	}

	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	/**
	 * Must be set before the service copies the result, because the service calls getId on it
	 * without a null check.
	 */
	private UnitOfMeasureD1 unitOfMeasure;

	public UnitOfMeasureD1 getUnitOfMeasure() {
		return this.unitOfMeasure;
	}

	public void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	private TimeInterval secondsPerInterval;

	public TimeInterval getSecondsPerInterval() {
		return this.secondsPerInterval;
	}

	public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
		this.secondsPerInterval = secondsPerInterval;
	}
}
