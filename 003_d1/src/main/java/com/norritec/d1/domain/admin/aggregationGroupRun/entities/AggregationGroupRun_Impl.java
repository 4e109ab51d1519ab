/*
 * Empty subclass of AggregationGroupRun_Gen that AggregationGroupRun_Per extends; it adds no
 * members.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

public class AggregationGroupRun_Impl extends AggregationGroupRun_Gen {
}
