package com.norritec.d1.domain.measurement.aggregationMeasurement.entities;

/**
 *Aggregation Measurement
 *This entity is used for storing the interim aggregated measurements which will be
 *used to subsequently calculate the consumption quantity.
 */
public class AggregationMeasurementMaintenance extends AggregationMeasurementMaintenance_Gen {
}
