/*
 * Stores the merge input in plain fields; each setter keeps the reference it is given and each
 * getter returns that same reference, so the lists are shared with the caller rather than copied.
 */
package com.norritec.d1.domain.measurement.measurementServices.mergeIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

import java.util.List;

public class MergeIntervalsInputData_Impl extends GenericBusinessComponent implements MergeIntervalsInputData {

	/**
	 * Main list; null until set, though the service always sets a list here, empty when the
	 * request carried no rows.
	 */
	private List<ConsumptionAmountAndConditionData>	intervalConsumptions;

	private DateTime								startDateTime;

	/**
	 * Subset list; filled the same way as the main list, but from a separate request list.
	 */
	private List<ConsumptionAmountAndConditionData>	subSetIntervalConsumptions;

	private DateTime								subSetStartDateTime;

	/**
	 * Unit of measure, seconds per interval and measuring component identification, all built from
	 * one request group.
	 */
	private UomSpiIdentificationData				uomSpiIdentificationData;

	public List<ConsumptionAmountAndConditionData> getIntervalConsumptions() {
		return intervalConsumptions;
	}

	public void setIntervalConsumptions(List<ConsumptionAmountAndConditionData> intervalConsumptions) {
		this.intervalConsumptions = intervalConsumptions;
	}

	public DateTime getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	public List<ConsumptionAmountAndConditionData> getSubSetIntervalConsumptions() {
		return subSetIntervalConsumptions;
	}

	public void setSubSetIntervalConsumptions(List<ConsumptionAmountAndConditionData> subSetIntervalConsumptions) {
		this.subSetIntervalConsumptions = subSetIntervalConsumptions;
	}

	public DateTime getSubSetStartDateTime() {
		return subSetStartDateTime;
	}

	public void setSubSetStartDateTime(DateTime subSetStartDateTime) {
		this.subSetStartDateTime = subSetStartDateTime;
	}

	public UomSpiIdentificationData getUomSpiIdentificationData() {
		return uomSpiIdentificationData;
	}

	public void setUomSpiIdentificationData(UomSpiIdentificationData uomSpiIdentificationData) {
		this.uomSpiIdentificationData = uomSpiIdentificationData;
	}
}
