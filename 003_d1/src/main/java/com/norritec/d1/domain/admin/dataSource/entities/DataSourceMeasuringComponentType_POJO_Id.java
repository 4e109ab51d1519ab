/*
 * Composite key for the POJO form: a data source POJO, its id, and a sequence number. The entity
 * name and property-name arrays match those of DataSourceMeasuringComponentType_Id, so both key
 * forms describe the same key properties.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class DataSourceMeasuringComponentType_POJO_Id extends HibernatePOJOCompositeId
{
	/** 
	 * This is the "many-to-one" identifier.
	 */
	private DataSource_POJO _dataSource;
	private DataSource_POJO_Id _dataSourceId;

	/**
	 * Unique identifier
	 */
	private BigInteger _sequence;

public DataSource_POJO getDataSource()
{
	return _dataSource;
}

/**
 * Setting the data source also updates its id, and null clears both; setDataSourceId alone leaves
 * _dataSource as it was.
 */
protected void setDataSource(DataSource_POJO aValue)
{
	_dataSource = aValue;
	if(aValue == null )
	{
		_dataSourceId = null;
	}
	else
	{
		_dataSourceId = aValue.getId();
	}
}
protected void setDataSourceId(DataSource_POJO_Id anId)
{
	_dataSourceId = anId;
}
public DataSource_POJO_Id getDataSourceId()
{
	return _dataSourceId;
}

/**
 * Getter for Unique Identifier
 * 
 */
public BigInteger getSequence()
{
	return _sequence;
}

/**
 * Setter for Unique Identifier
 * 
 */
protected void setSequence(BigInteger value)
{
	_sequence = value;
}

public String getEntityName()
{
	return "dataSourceMeasuringComponentType";
}	
public String[] getManyToOneProperties()
{
	return new String[]{ "dataSourceId" };
}	
public String[] getSimpleProperties()
{
	return new String[]{ "sequence" };
}	
}
