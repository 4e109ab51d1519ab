package com.norritec.d1.domain.admin.dataSource.entities;

/**
 * The base class implementation for entity 'Data Source Measurement Data Snapshot'
 */
public class DataSourceMeasurementDataSnapshot_Impl extends DataSourceMeasurementDataSnapshot_Gen {
}
