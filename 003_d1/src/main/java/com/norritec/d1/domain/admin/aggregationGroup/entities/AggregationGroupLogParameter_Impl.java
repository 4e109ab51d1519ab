/*
 * Empty layer between the generated base and the persistent entity class.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

public class AggregationGroupLogParameter_Impl extends AggregationGroupLogParameter_Gen {

}
