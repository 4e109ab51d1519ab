/*
 * Declares two measuring component relationship types for usage subscriptions, consumption
 * aggregator and standalone data request, which initialize() resolves into one shared holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageSubscriptionMeasuringComponentRelationshipTypeLookup extends 
		com.norritec.base.api.datatypes.Lookup
		{
	
	public static class Constants {
		
		public UsageSubscriptionMeasuringComponentRelationshipTypeLookup CONSUMPTION_AGGREGATOR;
		public UsageSubscriptionMeasuringComponentRelationshipTypeLookup STANDALONE_DATA_REQUEST;
		/**
		 * Resolves both types from their codes, D2CA and D2SR; until this runs both fields are
		 * null and neither test can return true for a non-null lookup.
		 */
		public void initialize() {

			CONSUMPTION_AGGREGATOR = (UsageSubscriptionMeasuringComponentRelationshipTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionMeasuringComponentRelationshipTypeLookup.class, "D2CA");

			STANDALONE_DATA_REQUEST = (UsageSubscriptionMeasuringComponentRelationshipTypeLookup)LookupHelper.getLookupInstance(UsageSubscriptionMeasuringComponentRelationshipTypeLookup.class, "D2SR");
		}
	}
	
	public final static UsageSubscriptionMeasuringComponentRelationshipTypeLookup.Constants constants = new UsageSubscriptionMeasuringComponentRelationshipTypeLookup.Constants();

	public boolean isConsumptionAggregator();

	public boolean isStandaloneDataRequest();

}
