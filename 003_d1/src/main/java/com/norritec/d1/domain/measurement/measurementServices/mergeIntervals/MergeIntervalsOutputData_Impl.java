/*
 * Plain holder for the merge result; each setter stores the given reference and each getter
 * returns it unchanged, with no copying or validation.
 */
package com.norritec.d1.domain.measurement.measurementServices.mergeIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class MergeIntervalsOutputData_Impl extends GenericBusinessComponent implements MergeIntervalsOutputData {

	/**
	 * Null until set; the service writes a unit code only when both this and its ID are non-null.
	 */
	private UnitOfMeasureD1							unitOfMeasure;

	/**
	 * A null or empty list produces no output rows in the service.
	 */
	private List<ConsumptionAmountAndConditionData>	consumptionList;

	private DateTime								startDateTime;

	/**
	 * Held as a TimeInterval, not as a count of seconds, and copied to the response as is.
	 */
	private TimeInterval							secondsPerInterval;

	public List<ConsumptionAmountAndConditionData> getConsumptionList() {
		return consumptionList;
	}

	public void setConsumptionList(List<ConsumptionAmountAndConditionData> consumptionList) {
		this.consumptionList = consumptionList;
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

	public UnitOfMeasureD1 getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}
}
