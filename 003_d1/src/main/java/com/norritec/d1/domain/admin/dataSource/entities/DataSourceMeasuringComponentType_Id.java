/*
 * Composite key of a data source measuring component type: a data source id plus a sequence
 * number. It can be built from a data source entity, from a data source id, or from a column map
 * keyed DATA_SRC_CD and SEQ_NUM, and toMap writes that same map back out in the same key order.
 * The data source entity itself is not serialized; it is loaded from the id the first time
 * getDataSource is called and then cached. The property-name arrays and the constructor field list
 * describe this key to the EntityCompositeId base.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSourceMeasuringComponentType_Id extends EntityCompositeId<DataSourceMeasuringComponentType>
{
	/**
	 * A null identifier.  Do not set the identifiers to null,
	 * modify the identities of this object instead.
	 */
	public static final DataSourceMeasuringComponentType_Id NULL = new DataSourceMeasuringComponentType_Id(DataSource_Id.NULL, BigInteger.ZERO );
	/**
	 * Filled by the static block in key order, DATA_SRC_CD then SEQ_NUM, and handed back unchanged
	 * by getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	
	/**
	 * Cache for the entity behind _dataSourceId; transient, so it is empty after deserialization
	 * and reloaded on demand.
	 */
	private transient DataSource _dataSource;
	private DataSource_Id _dataSourceId;
	private BigInteger _sequence;
	static
	{
		constructorFields.add( "DATA_SRC_CD" );
		constructorFields.add( "SEQ_NUM" );
	}	
	
	public DataSourceMeasuringComponentType_Id(DataSource dataSource, BigInteger sequence )
	{
		setDataSource(dataSource);
		setSequence(sequence);
	}
	public DataSourceMeasuringComponentType_Id(DataSource_Id dataSourceId, BigInteger sequence )
	{
		setDataSourceId(dataSourceId);
		setSequence(sequence);
	}
	

	/**
	 * The DataSource_Id gets a sub-map holding only DATA_SRC_CD, so other keys in valuePairs never
	 * reach it; SEQ_NUM must hold a BigInteger or the cast throws.
	 */
	public DataSourceMeasuringComponentType_Id(Map<String,Object> valuePairs)
	{
		super(valuePairs);
		Map<String,Object> subMap = new HashMap<String,Object>();
		subMap.put("DATA_SRC_CD",valuePairs.get("DATA_SRC_CD"));
		setDataSourceId(new DataSource_Id( subMap ));
		setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
	}
	/**
	 * For use only by internal framework code.  You are not 
	 * allowed to construct an empty Id because it is then 
	 * in an invalid state.
	 */
	private DataSourceMeasuringComponentType_Id() 
	{
		// do nothing
	}


	public Map<String, Object> toMap()
	{
		Map<String,Object> subMap;
		Map<String,Object> map = new LinkedHashMap<String,Object>();
		// With no data source id, the code code falls back to DataSource_Id.NULL, so the map
		// always has both keys.
		if( _dataSourceId != null )
		{
			subMap = _dataSourceId.toMap();
		}
		else
		{
			subMap = DataSource_Id.NULL.toMap();
		}
		map.put("DATA_SRC_CD",subMap.get("DATA_SRC_CD"));
		map.put("SEQ_NUM",_sequence);
		return map;
	}
	

	public DataSource getDataSource()
	{
		if (_dataSource == null)
		{
			// Loaded from the id only on the first call; later calls return the cached entity.
			_dataSource = (DataSource) _dataSourceId.getEntity();
		}
		return _dataSource;
	}


	/**
	 * Keeps the entity and its id in step; a null entity clears both.
	 */
	private void setDataSource(DataSource aValue)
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
	private void setDataSourceId(DataSource_Id anId)
	{
		_dataSourceId = anId;
	}
	public DataSource_Id getDataSourceId()
	{
		return _dataSourceId;
	}


	public BigInteger getSequence()
	{
		return _sequence;
	}


	private void setSequence(BigInteger value)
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

	protected Collection<String> getConstructorFields()
	{
		return constructorFields;
	}
	/**
	 * Returns a new empty list, so no key property is listed as allowed to be null.
	 */
	public List<String> getAllowedNullProperties()
	{
		List<String> props = new ArrayList<String>();
		return props;
	}
	public Class<DataSourceMeasuringComponentType> getEntityInterface() 
    {
      return DataSourceMeasuringComponentType.class;
    }
  
}
