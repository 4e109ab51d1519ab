/*
 * POJO form of the item type key. It holds the parent Data Source POJO, that POJO's id and the
 * sequence, with protected setters and the same entity name and property lists as
 * DataSourceItemType_Id.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class DataSourceItemType_POJO_Id extends HibernatePOJOCompositeId {

	private DataSource_POJO _dataSource;
	private DataSource_POJO_Id _dataSourceId;
	private BigInteger _sequence;

	public DataSource_POJO getDataSource() {
		return this._dataSource;
	}

	/**
	 * Takes the id from the POJO so both stay in step; a null POJO clears the id too.
	 */
	protected void setDataSource(final DataSource_POJO aValue) {
		this._dataSource = aValue;

		if (null == aValue) {
			this._dataSourceId = null;
		} else {
			this._dataSourceId = aValue.getId();
		}
	}

	/**
	 * Changes only the id and leaves the stored POJO as it was.
	 */
	protected void setDataSourceId(final DataSource_POJO_Id anId) {
		this._dataSourceId = anId;
	}

	public DataSource_POJO_Id getDataSourceId() {
		return this._dataSourceId;
	}

	public BigInteger getSequence() {
		return this._sequence;
	}

	protected void setSequence(final BigInteger value) {

		this._sequence = value;
	}

	public String getEntityName() {
		return "dataSourceItemType";
	}

    public String[] getManyToOneProperties() {
        
        return new String[]{
          "dataSourceId",
        };
    }

    public String[] getSimpleProperties() {
        
        return new String[]{
          "sequence",
        };
    }
}
