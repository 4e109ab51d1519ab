/*
 * Concrete entity subclass that adds no members, inheriting everything from AggregationGroup_Gen.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

public class AggregationGroup_Impl extends AggregationGroup_Gen {
}
