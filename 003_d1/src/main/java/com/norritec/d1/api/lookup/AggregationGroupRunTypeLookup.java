/*
 * Declares the two run types of an aggregation group, manual or scheduled, with a shared Constants
 * holder that initialize() fills from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AggregationGroupRunTypeLookup extends Lookup{
	
	static Constants constants=new Constants();

	boolean isAggregationGroupAdhoc();

	boolean isAggregationGroupScheduled();

	public static class Constants{

		//Group was manually triggered
		public AggregationGroupRunTypeLookup AGGREGATION_GROUP_ADHOC;
		//Group was run on a schedule
		public AggregationGroupRunTypeLookup AGGREGATION_GROUP_SCHEDULED;
		
		/**
		 * Calling this again replaces both fields with whatever LookupHelper returns at that time.
		 */
		public void initialize(){
			AGGREGATION_GROUP_ADHOC=LookupHelper.getLookupInstance(AggregationGroupRunTypeLookup.class, "D1GA");
			AGGREGATION_GROUP_SCHEDULED=LookupHelper.getLookupInstance(AggregationGroupRunTypeLookup.class, "D1GS");
		}
	}
}
