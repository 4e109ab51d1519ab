/*
 * Backs the determine-period input interface with one private field for each property and a direct
 * get/set pair for each. Nothing is validated or defaulted: every field starts as null. Each
 * setter replaces the stored reference, so when the same property is set twice, the last call
 * wins. Setters can be called in any order.
 */
package com.norritec.d1.domain.usage.usageSubscription.data;

import com.norritec.base.api.GenericBusinessComponent;

public class DetermineSubscriptionDvcCfgPeriodInputData_Impl extends GenericBusinessComponent implements DetermineSubscriptionDvcCfgPeriodInputData {

	// PROPERTY: UsageStartDateTime
	private com.norritec.base.api.datatypes.DateTime usageStartDateTime;

	/**
	 * Returns null until setUsageStartDateTime has run, because the field has no initializer.
	 */
	public com.norritec.base.api.datatypes.DateTime getUsageStartDateTime() {
		return usageStartDateTime;
	}

	public void setUsageStartDateTime(com.norritec.base.api.datatypes.DateTime usageStartDateTime) {
		// Stores the reference as passed. There is no check that it precedes the end date-time, so
		// a reversed or half-empty window passes through unchanged.
		this.usageStartDateTime = usageStartDateTime;
	}

	// PROPERTY: UsageEndDateTime
	private com.norritec.base.api.datatypes.DateTime usageEndDateTime;

	public com.norritec.base.api.datatypes.DateTime getUsageEndDateTime() {
		return usageEndDateTime;
	}

	public void setUsageEndDateTime(com.norritec.base.api.datatypes.DateTime usageEndDateTime) {
		// Like the start setter, this accepts null and does not compare the value with
		// usageStartDateTime.
		this.usageEndDateTime = usageEndDateTime;
	}

	// PROPERTY: BillCondition
	private com.norritec.d1.api.lookup.BillConditionD1Lookup billCondition;

	public com.norritec.d1.api.lookup.BillConditionD1Lookup getBillCondition() {
		return billCondition;
	}

	public void setBillCondition(com.norritec.d1.api.lookup.BillConditionD1Lookup billCondition) {
		// Keeps whatever lookup value the caller supplies, including null. There is no fallback
		// bill condition.
		this.billCondition = billCondition;
	}

	// PROPERTY: IntervalScalarIndicator
	private com.norritec.d1.api.lookup.IntervalScalarLookup intervalScalarIndicator;

	public com.norritec.d1.api.lookup.IntervalScalarLookup getIntervalScalarIndicator() {
		return intervalScalarIndicator;
	}

	public void setIntervalScalarIndicator(
			com.norritec.d1.api.lookup.IntervalScalarLookup intervalScalarIndicator) {
		this.intervalScalarIndicator = intervalScalarIndicator;
	}

	// PROPERTY: UsageId
	private java.lang.String usageId;

	public java.lang.String getUsageId() {
		return usageId;
	}

	public void setUsageId(java.lang.String usageId) {
		// Null and empty identifiers are stored as given, so any check for them has to happen in
		// the code that reads this object.
		this.usageId = usageId;
	}

	// PROPERTY: UsageGroupCode
	private java.lang.String usageGroupCode;

	public java.lang.String getUsageGroupCode() {
		return usageGroupCode;
	}

	public void setUsageGroupCode(java.lang.String usageGroupCode) {
		this.usageGroupCode = usageGroupCode;
	}

	// PROPERTY: UsageRuleCode
	private java.lang.String usageRuleCode;

	public java.lang.String getUsageRuleCode() {
		return usageRuleCode;
	}

	public void setUsageRuleCode(java.lang.String usageRuleCode) {
		this.usageRuleCode = usageRuleCode;
	}

	// PROPERTY: FilterSPDeviceConfigAlgorithm
	private java.lang.String filterSPDeviceConfigAlgorithm;

	public java.lang.String getFilterSPDeviceConfigAlgorithm() {
		return filterSPDeviceConfigAlgorithm;
	}

	public void setFilterSPDeviceConfigAlgorithm(
			java.lang.String filterSPDeviceConfigAlgorithm) {
		// Stores the algorithm name without trimming or checking it, so the getter returns exactly
		// what was set.
		this.filterSPDeviceConfigAlgorithm = filterSPDeviceConfigAlgorithm;
	}

}
