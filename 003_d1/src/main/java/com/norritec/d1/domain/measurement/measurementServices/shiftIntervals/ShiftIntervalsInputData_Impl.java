/*
 * Holds the input values for a shift-intervals call as plain fields behind getter and setter
 * pairs. No getter or setter validates, defaults or copies its value: each setter stores the
 * reference it receives, and each getter returns that reference. GenericBusinessComponent supplies
 * the component behaviour, and ShiftIntervalsService obtains instances through
 * ShiftIntervalsInputData.Factory.
 */
package com.norritec.d1.domain.measurement.measurementServices.shiftIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

import java.util.List;

public class ShiftIntervalsInputData_Impl extends GenericBusinessComponent implements ShiftIntervalsInputData{
	/**
	 * ShiftIntervalsService always sets this object, even when none of its unit, component type or
	 * component members could be filled.
	 */
	private UomSpiIdentificationData uomSpiIdentificationData;
	private DateTime startDateTime;
	/**
	 * The caller's list object itself is kept, so later changes to that list show through this
	 * getter.
	 */
	private List<ConsumptionAmountAndConditionData> intervalConsumptions;
	private DateTime newStartDateTime;
	/**
	 * The service sets this to the entity looked up from the request's target unit code, without
	 * checking it first.
	 */
	private UnitOfMeasureD1 targetUom;
	private TimeInterval targetSpi;

	@Override
	public List<ConsumptionAmountAndConditionData> getIntervalConsumptions() {
		return intervalConsumptions;
	}

	@Override
	public void setIntervalConsumptions(List<ConsumptionAmountAndConditionData> intervalConsumptions) {
		this.intervalConsumptions = intervalConsumptions;
	}

	@Override
	public DateTime getNewStartDateTime() {
		return newStartDateTime;
	}

	@Override
	public void setNewStartDateTime(DateTime newStartDateTime) {
		this.newStartDateTime = newStartDateTime;
	}

	@Override
	public DateTime getStartDateTime() {
		return startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	@Override
	public TimeInterval getTargetSpi() {
		return targetSpi;
	}

	@Override
	public void setTargetSpi(TimeInterval targetSpi) {
		this.targetSpi = targetSpi;
	}

	@Override
	public UnitOfMeasureD1 getTargetUom() {
		return targetUom;
	}

	@Override
	public void setTargetUom(UnitOfMeasureD1 targetUom) {
		this.targetUom = targetUom;
	}

	@Override
	public UomSpiIdentificationData getUomSpiIdentificationData() {
		return uomSpiIdentificationData;
	}

	@Override
	public void setUomSpiIdentificationData(UomSpiIdentificationData uomSpiIdentificationData) {
		this.uomSpiIdentificationData = uomSpiIdentificationData;
	}


}
