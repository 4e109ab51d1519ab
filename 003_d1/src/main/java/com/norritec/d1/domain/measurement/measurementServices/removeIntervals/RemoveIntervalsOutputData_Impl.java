/*
 * Stores the removeIntervals result values as plain fields, returning null for any value that has
 * not been set and making no checks on what is stored.
 */
package com.norritec.d1.domain.measurement.measurementServices.removeIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class RemoveIntervalsOutputData_Impl extends GenericBusinessComponent
		implements RemoveIntervalsOutputData {
	private TimeInterval spi;
	private UnitOfMeasureD1 uom;
	private DateTime startDateTime;
	/**
	 * Held as the same reference passed to the setter, so the list returned by
	 * getIntervalConsumptions and the one given to setIntervalConsumptions are one object, and
	 * edits through either are seen by both.
	 */
	private List<ConsumptionAmountAndConditionData> intervalConsumptions;
	

	public UnitOfMeasureD1 getUnitOfMeasure() {
		return uom;
	}


	public void setUnitOfMeasure(UnitOfMeasureD1 uom){
		this.uom = uom;
	}
	
	public TimeInterval getSpi() {
		return spi;
	}

	public void setSpi(TimeInterval spi) {
		this.spi = spi;
	}
	
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	public DateTime getStartDateTime() {
		return startDateTime;
	}
	
	public void setIntervalConsumptions(List<ConsumptionAmountAndConditionData> intervalConsumptions) {
		this.intervalConsumptions = intervalConsumptions ;
	}

	public List<ConsumptionAmountAndConditionData> getIntervalConsumptions() {
		return intervalConsumptions;
	}


}
