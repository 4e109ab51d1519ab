/*
 * Key of the persistence object, with the same two parts as DataSourceServicePointQuantity_Id,
 * data source and sequence, held as POJO types. Setters are protected, and setDataSource derives
 * the stored id from the given POJO so the two stay in step. Unlike the entity key, getDataSource
 * does no lazy lookup and returns only what was set.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * The id class for {@link com.norritec.d1.domain.admin.dataSource.entities.DataSourceServicePointQuantity_POJO}
 */
public class DataSourceServicePointQuantity_POJO_Id extends HibernatePOJOCompositeId {

    private DataSource_POJO _dataSource;
    private DataSource_POJO_Id _dataSourceId;
    private BigInteger _sequence;

    public DataSource_POJO getDataSource() {
        return this._dataSource;
    }

    protected void setDataSource(DataSource_POJO aValue) {
        this._dataSource = aValue;
        if (aValue == null)
            this._dataSourceId = null;
        else
            this._dataSourceId = aValue.getId();
    }

    /**
     * Sets only the id; the data source POJO is left as it was.
     */
    protected void setDataSourceId(DataSource_POJO_Id anId) {
        this._dataSourceId = anId;
    }

    public DataSource_POJO_Id getDataSourceId() {
        return this._dataSourceId;
    }

    public BigInteger getSequence() {
        return this._sequence;
    }

    protected void setSequence(BigInteger value) {
        this._sequence = value;
    }

    public String getEntityName() {
        return "dataSourceServicePointQuantity";
    }

    public String[] getManyToOneProperties() {
        return new String[]{"dataSourceId"};
    }

    public String[] getSimpleProperties() {
        return new String[]{"sequence"};
    }

}
