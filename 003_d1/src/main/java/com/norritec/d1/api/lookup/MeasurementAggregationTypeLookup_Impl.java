/*
 * Empty concrete subclass of the abstract _Gen class, so its field name and checks can be used
 * from an instance.
 */
package com.norritec.d1.api.lookup;

public class MeasurementAggregationTypeLookup_Impl extends MeasurementAggregationTypeLookup_Gen {
}
