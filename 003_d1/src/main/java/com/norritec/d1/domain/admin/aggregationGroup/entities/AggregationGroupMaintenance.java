/*
 * Aggregation group maintenance class; all its behaviour is inherited from the generated base
 * class.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

public class AggregationGroupMaintenance extends AggregationGroupMaintenance_Gen {
    
}
