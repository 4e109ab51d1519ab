/*
 * Adds no members; everything this entity does is inherited from AggregationGroupLog_Gen.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

public class AggregationGroupLog_Impl extends AggregationGroupLog_Gen {

}
