/*
 * Declares a business component that turns one input bundle into a list of consumption output
 * records. A nested factory gets the implementation from the current session rather than
 * constructing one.
 */
package com.norritec.d1.domain.admin.usageRule.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverOutputData;

import java.util.List;

public interface UsageSubscriptionIntervalConsumptionRetriever extends BusinessComponent {

	/**
	 * Called once per input bundle and returns a list. The declaration fixes neither the list size
	 * nor what happens on null input.
	 */
	List<UsageSubscriptionIntervalConsumptionRetrieverOutputData> calculateConsumption(UsageSubscriptionIntervalConsumptionRetrieverInputData inputData);

	/**
	 * This is a Canned Class implement as a Factory Pattern
	 */
	static class Factory {
		public static UsageSubscriptionIntervalConsumptionRetriever newInstance() {
			return (UsageSubscriptionIntervalConsumptionRetriever) SessionHolder
					.getSession().getBusinessComponent(UsageSubscriptionIntervalConsumptionRetriever.class);
		}
	}

}
