/*
 * Carries the inputs for working out the device-configuration periods of a usage subscription: a
 * usage window given by start and end date-times, a bill condition, an interval-or-scalar
 * indicator, three usage identifiers, and the name of a filter algorithm. Callers get an instance
 * from the nested Factory instead of calling a constructor, then fill it through the setters. The
 * _Impl class in this package keeps each property in its own field.
 */
package com.norritec.d1.domain.usage.usageSubscription.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface DetermineSubscriptionDvcCfgPeriodInputData extends BusinessComponent {

	public class Factory {

		public static DetermineSubscriptionDvcCfgPeriodInputData newInstance() {
			// The object comes from the session that SessionHolder currently holds, looked up by
			// this interface's class. The cast throws ClassCastException if that lookup returns
			// something that does not implement the interface.
			return (DetermineSubscriptionDvcCfgPeriodInputData) SessionHolder.getSession()
					.getBusinessComponent(DetermineSubscriptionDvcCfgPeriodInputData.class);
		}
	}

	// PROPERTY: UsageStartDateTime
	public com.norritec.base.api.datatypes.DateTime getUsageStartDateTime();

	public void setUsageStartDateTime(com.norritec.base.api.datatypes.DateTime usageStartDateTime);

	// PROPERTY: UsageEndDateTime
	public com.norritec.base.api.datatypes.DateTime getUsageEndDateTime();

	public void setUsageEndDateTime(com.norritec.base.api.datatypes.DateTime usageEndDateTime);

	// PROPERTY: BillCondition
	public com.norritec.d1.api.lookup.BillConditionD1Lookup getBillCondition();

	public void setBillCondition(com.norritec.d1.api.lookup.BillConditionD1Lookup billCondition);

	// PROPERTY: IntervalScalarIndicator
	public com.norritec.d1.api.lookup.IntervalScalarLookup getIntervalScalarIndicator();

	public void setIntervalScalarIndicator(
			com.norritec.d1.api.lookup.IntervalScalarLookup intervalScalarIndicator);

	// PROPERTY: UsageId
	public java.lang.String getUsageId();

	public void setUsageId(java.lang.String usageId);

	// PROPERTY: UsageGroupCode
	public java.lang.String getUsageGroupCode();

	public void setUsageGroupCode(java.lang.String usageGroupCode);

	// PROPERTY: UsageRuleCode
	public java.lang.String getUsageRuleCode();

	public void setUsageRuleCode(java.lang.String usageRuleCode);

	// PROPERTY: FilterSPDeviceConfigAlgorithm
	public java.lang.String getFilterSPDeviceConfigAlgorithm();

	/**
	 * Takes the algorithm as a plain String, so nothing at this level checks that the name refers
	 * to anything.
	 */
	public void setFilterSPDeviceConfigAlgorithm(
			java.lang.String filterSPDeviceConfigAlgorithm);

}
