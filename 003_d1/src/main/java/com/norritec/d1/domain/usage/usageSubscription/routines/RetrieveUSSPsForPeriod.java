/*
 * Declares a component whose inputs arrive through setters instead of being passed to its query
 * methods, and which is obtained from the current session through Factory.
 */
package com.norritec.d1.domain.usage.usageSubscription.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

/**
 * Description for get USSPs and for SPs related Usage subscription
 */

public interface RetrieveUSSPsForPeriod extends BusinessComponent {

	/**
	 * Neither list method takes arguments, so these three setters are how both get the
	 * subscription and the period bounds.
	 */
	public void setUsageSubscription(UsageSubscription usageSubscription);
	public void setStartDateTime(DateTime startDateTime);
	public void setEndDateTime(DateTime endDateTime);
	public List<ServicePointD1> getSPsList();
	public List<ServicePointD1> retrieveActiveSps();

	/**
	 * Factory for RetrieveUSSPsForPeriod_Impl.
	 */
	public static class Factory {
		/**
		 * Looks the implementation up by interface class through the current session and casts the
		 * result.
		 */
		public static RetrieveUSSPsForPeriod newInstance() {
			return (RetrieveUSSPsForPeriod) SessionHolder.getSession().getBusinessComponent(RetrieveUSSPsForPeriod.class);
		}
	}
}
