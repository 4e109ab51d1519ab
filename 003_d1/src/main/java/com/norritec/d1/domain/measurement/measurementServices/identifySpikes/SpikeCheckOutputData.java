/*
 * Describes the result of the spike check: the consumption list to pass on, whether a spike was
 * found, and the spike percentage.
 */
package com.norritec.d1.domain.measurement.measurementServices.identifySpikes;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public interface SpikeCheckOutputData extends BusinessComponent{

	public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList();

	public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList);

	public Boolean getSpikeFound();

	public void setSpikeFound(Boolean spikeFound);
	
	/**
	 * IdentifySpikes_Impl sets this only when a spike is found; the no-spike path leaves it
	 * untouched.
	 */
	public BigDecimal getSpikePercentage();

	public void setSpikePercentage(BigDecimal spikePercentage);

	public static class Factory {
		public static SpikeCheckOutputData newInstance() {
			return (SpikeCheckOutputData) SessionHolder.getSession()
				.getBusinessComponent(
					SpikeCheckOutputData.class);
		}
	}
}
