/*
 * Declares the business component that runs the additional processing algorithms for a device
 * event; Factory.newInstance obtains the implementation from the current session's business
 * components instead of constructing it.
 */
package com.norritec.d1.domain.communications.deviceEvent.additionalProcessing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface AdditionalProcessingAlgorithmExecuter extends BusinessComponent {

	public void execute(AdditionalProcessingInputData additionalProcessingInputData);
	public static class Factory {
		public static AdditionalProcessingAlgorithmExecuter newInstance() {
			return (AdditionalProcessingAlgorithmExecuter) SessionHolder.getSession().getBusinessComponent(AdditionalProcessingAlgorithmExecuter.class);
		}
	}
}
