/*
 * Holds the removeIntervals request values as plain fields with no validation or defaults, so each
 * getter returns null until its setter has been called. Setters keep the references they are
 * given, and getters hand back those same objects.
 */
package com.norritec.d1.domain.measurement.measurementServices.removeIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.RemoveIntervalPositionLookup;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

import java.math.BigInteger;
import java.util.List;

public class RemoveIntervalsInputData_Impl extends GenericBusinessComponent implements
		RemoveIntervalsInputData {
	
	private UomSpiIdentificationData uomSpiData;
	private DateTime startDateTime;
	/**
	 * Kept by reference, so changes the caller makes to this list after setting it are visible
	 * through getIntervalConsumptions, and the reverse.
	 */
	private List<ConsumptionAmountAndConditionData> intervalConsumptions;
	private RemoveIntervalPositionLookup intervalPosition;
	/**
	 * Arbitrary-precision count that is null until set; no range check is made here, so zero or
	 * negative values pass through unchanged.
	 */
	private BigInteger numberOfIntervals;
	private DateTime boundaryDateTime;

	public void setUomSpiIdentifiationData(UomSpiIdentificationData uomSpiData) {
		this.uomSpiData = uomSpiData;
		
	}

	public UomSpiIdentificationData getUomSpiIdentifiationData() {
		return uomSpiData;
	}

	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
		
	}

	public DateTime getStartDateTime() {
		return startDateTime;
	}

	public void setIntervalConsumptions(
			List<ConsumptionAmountAndConditionData> intervalConsumptions) {
		this.intervalConsumptions = intervalConsumptions;
	}

	public List<ConsumptionAmountAndConditionData> getIntervalConsumptions() {
		return intervalConsumptions;
	}
	
	public void setRemoveIntervalPosition(RemoveIntervalPositionLookup intervalPosition){
		this.intervalPosition = intervalPosition;
	}
	
	public RemoveIntervalPositionLookup getRemoveIntervalPosition(){
		return intervalPosition ;
	}
	
	public BigInteger getNumberOfIntervals() {
		return numberOfIntervals;
	}

	public void setNumberOfIntervals(BigInteger numberOfIntervals) {
		this.numberOfIntervals = numberOfIntervals;
	}

	public DateTime getBoundaryDateTime() {
		return boundaryDateTime;
	}

	public void setBoundaryDateTime(DateTime boundaryDateTime) {
		this.boundaryDateTime = boundaryDateTime;
	}

}
