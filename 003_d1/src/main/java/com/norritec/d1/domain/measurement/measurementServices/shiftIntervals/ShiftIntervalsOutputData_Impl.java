/*
 * Holds the result of a shift-intervals call as four plain fields, each exposed by a getter and a
 * setter. No accessor copies, validates or defaults its value. Any property never set stays null,
 * and ShiftIntervalsService skips each null property when it copies results into its data element.
 */
package com.norritec.d1.domain.measurement.measurementServices.shiftIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class ShiftIntervalsOutputData_Impl extends GenericBusinessComponent implements ShiftIntervalsOutputData {
	/**
	 * The service writes this unit's id to CMSO_UOM_CD only when both the unit and its id are
	 * non-null.
	 */
	private UnitOfMeasureD1 unitOfMeasure;
	private TimeInterval secondsPerInterval;
	/**
	 * The setter for this field takes a parameter named newStartDateTime, but it stores the value
	 * as the result's start date-time.
	 */
	private DateTime startDateTime;
	/**
	 * A null or empty list leads the service to create no output list in the element, not even an
	 * empty one.
	 */
	private List<ConsumptionAmountAndConditionData> intervalConsumptions;

	@Override
	public List<ConsumptionAmountAndConditionData> getIntervalConsumptions() {
		return intervalConsumptions;
	}

	@Override
	public void setIntervalConsumptions(List<ConsumptionAmountAndConditionData> intervalConsumptions) {
		this.intervalConsumptions = intervalConsumptions;
	}

	@Override
	public TimeInterval getSecondsPerInterval() {
		return this.secondsPerInterval;
	}

	@Override
	public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
		this.secondsPerInterval = secondsPerInterval;
	}

	@Override
	public DateTime getStartDateTime() {
		return this.startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime newStartDateTime) {
		this.startDateTime = newStartDateTime;
	}

	@Override
	public UnitOfMeasureD1 getUnitOfMeasure() {
		return this.unitOfMeasure;
	}

	@Override
	public void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

}
