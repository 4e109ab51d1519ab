/*
 * Defines the run statuses of an aggregation group as a lookup type. A shared Constants holder
 * gets one instance per status code from LookupHelper, and implementations answer the is* checks
 * by comparing their current value with those instances. The holder's fields stay null until
 * initialize() runs, so it must be called before the checks or the constants are used.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AggregationGroupRunStatusLookup extends Lookup{

	/**
	 * Fields of an interface are implicitly public static final, so every user shares this one
	 * holder and only its fields ever change.
	 */
	static Constants constants = new Constants();

	boolean isAggregationGroupPending();

	boolean isAggregationGroupError();

	boolean isAggregationGroupCompleted();

	boolean isAggregationGroupReprocessed();

	boolean isAggregationGroupInProgress();

	public static class Constants{
		
		//Aggregation group is pending
		public AggregationGroupRunStatusLookup AGGREGATION_GROUP_PENDING;
		//Aggregation group failed to complete
		public AggregationGroupRunStatusLookup AGGREGATION_GROUP_ERROR;
		//Aggregation group completed successfully
		public AggregationGroupRunStatusLookup AGGREGATION_GROUP_COMPLETED;
		//Aggregation group has been reprocessed
		public AggregationGroupRunStatusLookup AGGREGATION_GROUP_REPROCESSED;
		//Aggregation group still running
		public AggregationGroupRunStatusLookup AGGREGATION_GROUP_IN_PROGRESS;

		public void initialize(){
			AGGREGATION_GROUP_PENDING = LookupHelper.getLookupInstance(AggregationGroupRunStatusLookup.class, "D1GP");
			AGGREGATION_GROUP_ERROR = LookupHelper.getLookupInstance(AggregationGroupRunStatusLookup.class, "D1GE");
			AGGREGATION_GROUP_COMPLETED = LookupHelper.getLookupInstance(AggregationGroupRunStatusLookup.class, "D1GC");
			AGGREGATION_GROUP_REPROCESSED = LookupHelper.getLookupInstance(AggregationGroupRunStatusLookup.class, "D1GR");
			AGGREGATION_GROUP_IN_PROGRESS = LookupHelper.getLookupInstance(AggregationGroupRunStatusLookup.class, "D1GI");
		}
	}
}
