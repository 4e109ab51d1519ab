/*
 * Declares a session-provided component that holds its inputs through getter and setter pairs:
 * usage period start and end, usgeSubscriptionId, service point id, usage id, bill condition and
 * an error-if-not-found flag. determineUsageGroup returns a list of
 * UsageSubscriptionUsageGroupList. The Factory fetches the instance registered for the current
 * session, so the setters apply to that instance.
 */
package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;

import java.util.List;

/**
 * @BusinessComponent
 */
public interface DetermineSubscriptionUsageGroup extends BusinessComponent {

	public DateTime getUsagePeriodEndDateTime();

	public void setUsagePeriodEndDateTime(DateTime usagePeriodEndDateTime);

	public DateTime getUsagePeriodStartDateTime();

	public void setUsagePeriodStartDateTime(DateTime usagePeriodStartDateTime);

	public String getUsgeSubscriptionId();

	public void setUsgeSubscriptionId(String usgeSubscriptionId);

	public Bool getErrorIfNotFound();

	public void setErrorIfNotFound(Bool errorIfNotFound);

	public BillConditionD2Lookup getBillCondition();

	public void setBillCondition(BillConditionD2Lookup billCondition);

	public String getServicePointId();

	public void setServicePointId(String servicePointId);

	public String getUsageId();

	public void setUsageId(String usageId);

	/**
	 * Returns a list of UsageSubscriptionUsageGroupList, so a caller handles the result as a
	 * collection and not as a single group.
	 */
	public List<UsageSubscriptionUsageGroupList> determineUsageGroup();

	public static class Factory {
		/**
		 * Gets the component from the current session by its interface class and casts the result
		 * to this type.
		 */
		public static DetermineSubscriptionUsageGroup newInstance() {
			return (DetermineSubscriptionUsageGroup) SessionHolder.getSession()
					.getBusinessComponent(DetermineSubscriptionUsageGroup.class);
		}
	}
}
