/*
 * Hibernate-side composite key for the snapshot, holding the data source POJO, that POJO's id and
 * the sequence. Its entity name and property lists match the entity-side key, with dataSourceId as
 * the many-to-one part and sequence as the simple part. The setters are protected, so only this
 * class, its subclasses and its package can change the key.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/*
 * DataSourceMeasurementDataSnapshot_POJO_Id
 */
@SuppressWarnings("serial")
public class DataSourceMeasurementDataSnapshot_POJO_Id extends HibernatePOJOCompositeId {

	private DataSource_POJO  _dataSource;

	private DataSource_POJO_Id  _dataSourceId;

	private BigInteger  _sequence;

  public DataSource_POJO getDataSource() {
    return _dataSource;
  }

  /**
   * Copies the POJO's id into _dataSourceId; passing null clears both fields.
   */
  protected void setDataSource(DataSource_POJO aValue) {
    _dataSource = aValue;

    if (aValue == null) {
      _dataSourceId = null;
    } else {
      _dataSourceId = aValue.getId();
    }
  }

  protected void setDataSourceId(DataSource_POJO_Id anId) {
    _dataSourceId = anId;
  }

  public DataSource_POJO_Id getDataSourceId() {
    return _dataSourceId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  protected void setSequence(BigInteger value) {
    _sequence  = value;
  }

	public String getEntityName() {
		return "dataSourceMeasurementDataSnapshot";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "dataSourceId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}
}
