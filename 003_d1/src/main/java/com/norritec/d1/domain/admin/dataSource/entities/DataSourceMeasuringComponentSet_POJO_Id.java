/*
 * Persistence-side composite key that mirrors DataSourceMeasuringComponentSet_Id: a data source
 * bean with its id, plus a sequence, reporting the same entity name and property lists. Unlike the
 * domain key, it has no map form and holds the data source bean directly instead of loading it.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class DataSourceMeasuringComponentSet_POJO_Id extends HibernatePOJOCompositeId {
  private DataSource_POJO _dataSource;
  private DataSource_POJO_Id _dataSourceId;
  private java.math.BigInteger _sequence;

  public DataSource_POJO getDataSource() {
    return this._dataSource;
  }

  protected void setDataSource(DataSource_POJO aValue) {
    // Setting the bean also sets its id, and null clears both, so the two fields stay consistent.
    this._dataSource = aValue;
    if (aValue == null) {
      this._dataSourceId = null;
    } else {
      this._dataSourceId = aValue.getId();
    }
  }

  protected void setDataSourceId(DataSource_POJO_Id anId) {
    this._dataSourceId = anId;
  }

  public DataSource_POJO_Id getDataSourceId() {
    return this._dataSourceId;
  }

  public java.math.BigInteger getSequence() {
    return this._sequence;
  }

  protected void setSequence(java.math.BigInteger value) {
    this._sequence = value;
  }

  public String getEntityName() {
    return "dataSourceMeasuringComponentSet";
  }

  public String[] getManyToOneProperties() {
    return new String[]{"dataSourceId"};
  }

  public String[] getSimpleProperties() {
    return new String[]{"sequence"};
  }
}
