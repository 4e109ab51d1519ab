/*
 * Stores the subset extraction result in four plain fields, each set and returned by reference
 * without checks or copies.
 */
package com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class ExtractSubsetOfIntervalsOutputData_Impl extends
		GenericBusinessComponent implements
		ExtractSubsetOfIntervalsOutputData {

	/**
	 * The service dereferences this value when writing its response, so the extraction must set
	 * it.
	 */
	private UnitOfMeasureD1 unitOfMeasure;
	private TimeInterval secondsPerInterval;
	private DateTime startDateTime;
	/**
	 * When this is null or empty, the service writes no output list.
	 */
	private List<ConsumptionAmountAndConditionData> consumptionList;
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsOutputData#getConsumptionList()
	 */
	public List<ConsumptionAmountAndConditionData> getConsumptionList() {
		return this.consumptionList;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsOutputData#setConsumptionList(java.util.List)
	 */
	public void setConsumptionList(
			List<ConsumptionAmountAndConditionData> consumptionList) {
		// Keeps the given list itself, so changes the caller makes afterwards remain visible
		// through getConsumptionList.
		this.consumptionList = consumptionList;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsOutputData#getSecondsPerInterval()
	 */
	public TimeInterval getSecondsPerInterval() {
		return this.secondsPerInterval;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsOutputData#setSecondsPerInterval(com.norritec.base.api.datatypes.TimeInterval)
	 */
	public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
		this.secondsPerInterval = secondsPerInterval;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsOutputData#getStartDateTime()
	 */
	public DateTime getStartDateTime() {
		return this.startDateTime;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsOutputData#setStartDateTime(com.norritec.base.api.datatypes.DateTime)
	 */
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	public UnitOfMeasureD1 getUnitOfMeasure() {
		return this.unitOfMeasure;
	}
	
	/**
	 * Plain setter with no null check; see the note on the field.
	 */
	public void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}
}
