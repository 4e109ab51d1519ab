package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Composite key made of the data source and the sequence. It mirrors the DATA_SRC_CD and SEQ_NUM
 * parts of DataSourceUsageSubscriptionQuantity_Id.
 */
public class DataSourceUsageSubscriptionQuantity_POJO_Id extends HibernatePOJOCompositeId {
  private DataSource_POJO _dataSource;

  private DataSource_POJO_Id _dataSourceId;

  private BigInteger _sequence;

  /**
   * @return The value of the dataSource property
   */
  public DataSource_POJO getDataSource() { return this._dataSource; }

  /**
   * @param aValue The new value for the dataSource property
   */
  protected void setDataSource(DataSource_POJO aValue) { 
    // Setting the data source also replaces its ID, or clears it on null. setDataSourceId alone
    // leaves _dataSource unchanged.
    this._dataSource = aValue; 

    if (aValue == null) {
      this._dataSourceId = null;
    }
    else {
      this._dataSourceId = aValue.getId();
    }
  }
  
  /**
   * @param anId The new value for the dataSource property
   */
  protected void setDataSourceId(DataSource_POJO_Id anId) {
    this._dataSourceId = anId;
  }
  
  public DataSource_POJO_Id getDataSourceId() {
    return this._dataSourceId;
  }

  /**
   * @return The value of the sequence property
   */
  public BigInteger getSequence() { return this._sequence; }

  /**
   * @param value The new value for the sequence property
   */
  protected void setSequence(BigInteger value) { this._sequence = value; }

  public String getEntityName(){
    return "dataSourceUsageSubscriptionQuantity";
  }

  /**
   * These property names must match those returned by DataSourceUsageSubscriptionQuantity_Id.
   */
  public String[] getManyToOneProperties(){
    return new String[]{"dataSourceId"};
  }

  public String[] getSimpleProperties(){
    return new String[]{"sequence"};
  }
}
