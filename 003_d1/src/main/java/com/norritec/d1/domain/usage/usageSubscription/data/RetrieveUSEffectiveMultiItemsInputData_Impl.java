/*
 * Backs the multi-item input interface with four private fields, each exposed through a direct
 * getter and setter. There are no defaults or checks, so each field reads as null until its setter
 * runs. Repeated calls overwrite the earlier value.
 */
package com.norritec.d1.domain.usage.usageSubscription.data;

import com.norritec.base.api.GenericBusinessComponent;

public class RetrieveUSEffectiveMultiItemsInputData_Impl extends GenericBusinessComponent implements RetrieveUSEffectiveMultiItemsInputData {

	// PROPERTY: UsageStartDateTime
	private com.norritec.base.api.datatypes.DateTime usageStartDateTime;
	@Override
	public com.norritec.base.api.datatypes.DateTime getUsageStartDateTime() {
		// Returns null if setUsageStartDateTime was never called.
		return usageStartDateTime;
	}
	@Override
	public void setUsageStartDateTime(com.norritec.base.api.datatypes.DateTime usageStartDateTime) {
		// Stores the start as given, without comparing it with usageEndDateTime, so an inverted
		// window is accepted.
		this.usageStartDateTime = usageStartDateTime;
	}

	// PROPERTY: UsageEndDateTime
	private com.norritec.base.api.datatypes.DateTime usageEndDateTime;
	@Override
	public com.norritec.base.api.datatypes.DateTime getUsageEndDateTime() {
		return usageEndDateTime;
	}
	@Override
	public void setUsageEndDateTime(com.norritec.base.api.datatypes.DateTime usageEndDateTime) {
		this.usageEndDateTime = usageEndDateTime;
	}

	// PROPERTY: IntervalScalarIndicator
	private com.norritec.d1.api.lookup.IntervalScalarLookup intervalScalarIndicator;
	@Override
	public com.norritec.d1.api.lookup.IntervalScalarLookup getIntervalScalarIndicator() {
		return intervalScalarIndicator;
	}
	@Override
	public void setIntervalScalarIndicator(com.norritec.d1.api.lookup.IntervalScalarLookup intervalScalarIndicator) {
		// The indicator is kept exactly as passed, and null is allowed.
		this.intervalScalarIndicator = intervalScalarIndicator;
	}
	
 // PROPERTY: UsageId
    private  String usageId;
    @Override
    public  String getUsageId() {
        return usageId;
    }
    @Override
    public void setUsageId( String usageId) {
        // Null and empty identifiers are stored without complaint.
        this.usageId = usageId;
    }
    }
