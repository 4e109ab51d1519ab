/*
 * Holds the spike check inputs as plain fields, with no validation or copying; IdentifySpikes_Impl
 * returns the stored list reference itself in its output when no spike is found.
 */
package com.norritec.d1.domain.measurement.measurementServices.identifySpikes;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class SpikeCheckInputData_Impl extends GenericBusinessComponent implements SpikeCheckInputData {
	/**
	 * Compared strictly: the computed spike percent must exceed this value, so an equal percent
	 * gives no spike.
	 */
	private BigDecimal spikeTolerancePercentage;
	/**
	 * Becomes the condition of each output entry whose amount equals the highest amount when a
	 * spike is found.
	 */
	private String inputConditionFlag;
	private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
	/**
	 * May be null, which lets any highest amount go on to the spike calculation.
	 */
	private BigDecimal minimumRequiredSpikeValue;

	public SpikeCheckInputData_Impl(){
		super();
	}
	public String getInputConditionFlag() {
		return inputConditionFlag;
	}

	public void setInputConditionFlag(String inputConditionFlag) {
		this.inputConditionFlag = inputConditionFlag;
	}

	public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList() {
		return intervalConsumptionList;
	}

	public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList) {
		this.intervalConsumptionList = intervalConsumptionList;
	}
	
	public BigDecimal getSpikeTolerancePercentage() {
		return spikeTolerancePercentage;
	}

	public void setSpikeTolerancePercentage(BigDecimal spikeTolerancePercentage) {
		this.spikeTolerancePercentage = spikeTolerancePercentage;
	}
	
	public BigDecimal getMinimumRequiredSpikeValue() {
		return minimumRequiredSpikeValue;
	}

	public void setMinimumRequiredSpikeValue(BigDecimal minimumRequiredSpikeValue) {
		this.minimumRequiredSpikeValue = minimumRequiredSpikeValue;
	}
}
