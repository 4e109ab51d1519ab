/*
 * Carries the inputs that IdentifySpikes_Impl reads: the interval consumption list, the tolerance
 * percentage, the condition flag and an optional minimum spike value. The service records an error
 * when the list is null or empty, or when the tolerance or the flag is null.
 */
package com.norritec.d1.domain.measurement.measurementServices.identifySpikes;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface SpikeCheckInputData extends BusinessComponent{

	public String getInputConditionFlag();

	public void setInputConditionFlag(String inputConditionFlag);

	public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList();

	public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList);

	BigDecimal getSpikeTolerancePercentage();

	void setSpikeTolerancePercentage(BigDecimal spikeTolerancePercentage);
	
	/**
	 * Null skips the minimum check; otherwise the highest distinct amount must be at least this
	 * value before any spike is computed.
	 */
	BigDecimal getMinimumRequiredSpikeValue();

	void setMinimumRequiredSpikeValue(BigDecimal minimumRequiredSpikeValue);

	public static class Factory {
		public static SpikeCheckInputData newInstance() {
			return (SpikeCheckInputData) SessionHolder.getSession()
				.getBusinessComponent(
					SpikeCheckInputData.class);
		}
	}
}
