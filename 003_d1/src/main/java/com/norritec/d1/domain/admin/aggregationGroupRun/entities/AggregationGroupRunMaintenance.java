/*
 * Adds no members; every behaviour comes from AggregationGroupRunMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

public class AggregationGroupRunMaintenance extends AggregationGroupRunMaintenance_Gen {
}
