/*
 * Lists the snapshots owned by one DataSource and lets a caller add or remove them.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Entity list interface for entity 'Data Source Measurement Data Snapshot'
 */
public interface DataSourceMeasurementDataSnapshots extends SimpleEntityList<DataSourceMeasurementDataSnapshot> {
  public DataSource getOwner();

  public DataSourceMeasurementDataSnapshot_DTO newChildDTO();
  /**
   * Creates a child from the DTO under the given sequence; the sequence and the owner together
   * form the child's key.
   */
  public DataSourceMeasurementDataSnapshot add(DataSourceMeasurementDataSnapshot_DTO theChildDto, BigInteger sequence);

  public boolean add(DataSourceMeasurementDataSnapshot dataSourceMeasurementDataSnapshot);
  public boolean remove(DataSourceMeasurementDataSnapshot dataSourceMeasurementDataSnapshot);
  public boolean remove(DataSourceMeasurementDataSnapshot_Id dataSourceMeasurementDataSnapshotId);
}
