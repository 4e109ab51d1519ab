/*
 * Declares the spike-check business component: it turns spike-check input into output and exposes
 * a trace of rule sub-variables, with the implementation fetched from the current session.
 */
package com.norritec.d1.domain.measurement.measurementServices.identifySpikes;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleSubVariablesData;

import java.util.List;

public interface IdentifySpikes extends BusinessComponent {

	public SpikeCheckOutputData identifySpikes(SpikeCheckInputData inputData);
	public List<VeeRuleSubVariablesData> getVeeSubTrace();
	
	class Factory {

		public static IdentifySpikes newInstance() {
			return SessionHolder.getSession().getBusinessComponent(
					IdentifySpikes.class);
		}
	}
}
