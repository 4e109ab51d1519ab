package com.norritec.d1.domain.usage.usageSubscription.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

/**
 * retrieveEffectiveMultiItems never returns null, but the list may be empty.
 * retrieveEffectiveMultiItemsForSP can return null as well as an empty list, so callers must test
 * for both.
 */
public interface RetrieveUSEffectiveMultiItems extends BusinessComponent {

	/**
	 * This method returns SP multi items List for given Usage Subscription with start and end dates
	 * 
	 * @param usageSubscription
	 * @param inputData
	 * @return
	 */
	public List<RetrieveUSEffectiveMultiItemsOutputData> retrieveEffectiveMultiItems(UsageSubscription usageSubscription, RetrieveUSEffectiveMultiItemsInputData inputData);

	/**
	 * This method returns multi items List for given Service Point with start and end dates.
	 * 
	 * @param servicePoint
	 * @param startDateTime
	 * @param endDateTime
	 * @return
	 */
	public List<RetrieveUSEffectiveMultiItemsOutputData> retrieveEffectiveMultiItemsForSP(ServicePointD1 servicePoint, DateTime startDateTime, DateTime endDateTime);

	/**
	 * Factory for RetrieveUSEffectiveMultiItems_Impl.
	 */
	public static class Factory {
		/**
		 * @return A new instance of RetrieveUSEffectiveMultiItems.
		 */
		public static RetrieveUSEffectiveMultiItems newInstance() {
			// Resolved from the current session's business components, so a session must be active
			// when this is called.
			return (RetrieveUSEffectiveMultiItems) SessionHolder.getSession().getBusinessComponent(RetrieveUSEffectiveMultiItems.class);
		}
	}

}
