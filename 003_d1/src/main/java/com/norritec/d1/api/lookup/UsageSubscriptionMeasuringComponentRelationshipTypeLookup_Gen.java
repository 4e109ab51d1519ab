/*
 * Implements the two measuring component relationship type tests by comparing getLookup() with the
 * shared constants, and reports the padded field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageSubscriptionMeasuringComponentRelationshipTypeLookup_Gen extends AbstractComponentLookup<UsageSubscriptionMeasuringComponentRelationshipTypeLookup>{
	public String fieldName() {
		return "US_MC_REL_TYPE_FLG            ";
	}

	public boolean isConsumptionAggregator() {
		// Both tests can be false at once, for a value that matches neither constant or before
		// initialize() runs.
		return getLookup().equals(UsageSubscriptionMeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_AGGREGATOR);
	}

	public boolean isStandaloneDataRequest() {
		return getLookup().equals(UsageSubscriptionMeasuringComponentRelationshipTypeLookup.constants.STANDALONE_DATA_REQUEST);
	}

}
