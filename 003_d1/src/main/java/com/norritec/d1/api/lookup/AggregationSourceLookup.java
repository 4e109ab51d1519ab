/*
 * Declares where aggregation data comes from, aggregator or framework, as a lookup whose two
 * values initialize() loads into a shared Constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AggregationSourceLookup extends Lookup{
	
	static Constants constants=new Constants();

	boolean isAggregatorGTT();

	boolean isFrameworkGTT();

	public static class Constants{

		//Aggregator
		public AggregationSourceLookup AGGREGATOR_G_T_T;
		//Framework
		public AggregationSourceLookup FRAMEWORK_G_T_T;

		/**
		 * Must run before isAggregatorGTT or isFrameworkGTT in implementations can match anything.
		 */
		public void initialize(){
			AGGREGATOR_G_T_T=LookupHelper.getLookupInstance(AggregationSourceLookup.class, "D1AG");
			FRAMEWORK_G_T_T=LookupHelper.getLookupInstance(AggregationSourceLookup.class, "D1FG");
		}
	}
}
