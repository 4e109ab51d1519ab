package com.norritec.d1.api.lookup;

/**
 * 
 * Aggregation group hierarchy type
 *
 */
public class AggregationHierarchyTypeLookup_Impl extends AggregationHierarchyTypeLookup_Gen {}
