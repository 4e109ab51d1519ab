package com.norritec.d1.domain.usage.usageSubscription.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

/**
 * Business component. Callers get an instance through Factory, not by constructing one.
 */
public interface DetermineSubscriptionDvcCfgPeriod extends BusinessComponent{
	/**
	 * This method finds all periods of installation configuration for given
	 * Linked SPs, Usage Subscription, StartDateTime, EndDateTime. Compares 
	 * the linked install with one that's installed at Usage Subscription
	 * level. If they are null or mismatched, found periods are saved and 
	 * returned back.
	 * @param subscription
	 * @param dvcCfgInputParameters
	 * @return List<DetermineSubscriptionDvcCfgPeriodOutputData>
	 */
	public List<DetermineSubscriptionDvcCfgPeriodOutputData> determinePeriods(UsageSubscription subscription, 
			DetermineSubscriptionDvcCfgPeriodInputData dvcCfgInputParameters);
	
	/**
	 * Factory for DetermineSubscriptionDvcCfgPeriod.
	 */
	public static class Factory {
		/**
		 * @return A new instance of DetermineSubscriptionDvcCfgPeriod.
		 */
		public static DetermineSubscriptionDvcCfgPeriod newInstance() {
			// The implementation comes from the session currently held by SessionHolder. This only
			// works where such a session has been set up, and the cast assumes the session returns
			// this interface.
			return (DetermineSubscriptionDvcCfgPeriod) SessionHolder.getSession()
					.getBusinessComponent(DetermineSubscriptionDvcCfgPeriod.class);
		}
	}
}
