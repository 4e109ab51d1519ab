/*
 * Stores the spike check result as plain fields, which IdentifySpikes_Impl fills in one of two
 * ways.
 */
package com.norritec.d1.domain.measurement.measurementServices.identifySpikes;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class SpikeCheckOutputData_Impl extends GenericBusinessComponent implements SpikeCheckOutputData {
	/**
	 * On a spike, a new list of fresh entries with the same amounts; otherwise the input list
	 * itself.
	 */
	private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
	private Boolean spikeFound;
	/**
	 * Example: amounts 10, 20, 30, 50 give highest 50 and third highest 20, so (50 - 20) * 100 /
	 * 20 = 150 before the helper's scaling; a tolerance of 100 then reports a spike.
	 */
	private BigDecimal spikePercentage;

	public SpikeCheckOutputData_Impl(){
		super();
	}
	public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList() {
		return intervalConsumptionList;
	}

	public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList) {
		this.intervalConsumptionList = intervalConsumptionList;
	}

	public Boolean getSpikeFound() {
		return spikeFound;
	}

	public void setSpikeFound(Boolean spikeFound) {
		this.spikeFound = spikeFound;
	}
	
	public BigDecimal getSpikePercentage() {
		return this.spikePercentage;
	}

	public void setSpikePercentage(BigDecimal spikePercentage) {
		this.spikePercentage = spikePercentage;
	}
}
