package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

/**
 * Aggregation Group Run Measuring Component Set
 */

public class AggregationGroupRunMeasuringComponentSet_Impl extends
		AggregationGroupRunMeasuringComponentSet_Gen {

}
