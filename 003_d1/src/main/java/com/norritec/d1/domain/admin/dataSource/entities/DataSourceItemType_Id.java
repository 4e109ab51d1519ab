/*
 * Composite key of a Data Source Item Type: the owning Data Source id plus a sequence number. It
 * can be built from the entity, from the Data Source id or from a column-to-value map. toMap turns
 * it back into such a map, and getDataSource resolves the Data Source entity lazily from the
 * stored id.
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

public class DataSourceItemType_Id extends EntityCompositeId<DataSourceItemType> {

    /**
     * The NULL id representation for this entity, built from the NULL Data Source id and a zero sequence.
     */
    public static final DataSourceItemType_Id NULL = new DataSourceItemType_Id(DataSource_Id.NULL, BigInteger.ZERO);
                                                                                                                                                                        
    /**
     * Column names of the fields that make up this id.
     */
    private static Collection<String> constructorFields = new ArrayList<String>(); 
    
    /**
     * Fills the shared list once, at class load, in key order: data source code first, then
     * sequence.
     */
    static
    {
        constructorFields.add("DATA_SRC_CD"); 
        constructorFields.add("SEQ_NUM"); 
    }

	/**
	 * Transient cache of the Data Source entity.
	 */
	private transient DataSource _dataSource;
	/**
	 * The persisted part of the reference; the transient entity above is only a cache of it.
	 */
	private DataSource_Id _dataSourceId;
	private BigInteger _sequence;

	public DataSourceItemType_Id(final DataSource dataSource, final BigInteger sequence) {

		this.setDataSource(dataSource);
		this.setSequence(sequence);
	}

    /**
     * Leaves the entity cache empty; getDataSource fills it on first use.
     */
    public DataSourceItemType_Id(DataSource_Id dataSourceId, BigInteger sequence) {
        this.setDataSourceId(dataSourceId);
        this.setSequence(sequence);
    }

    public DataSourceItemType_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        
        // DataSource_Id gets a map holding only DATA_SRC_CD. SEQ_NUM must be a BigInteger or the
        // cast fails; for example, a SEQ_NUM of BigInteger 5 becomes sequence 5.
        final Map<String,Object> subMap = new HashMap<String,Object>();        
        subMap.put("DATA_SRC_CD", valuePairs.get("DATA_SRC_CD"));
        this.setDataSourceId(new DataSource_Id(subMap));

        this.setSequence((BigInteger) valuePairs.get("SEQ_NUM"));

    }

    private DataSourceItemType_Id() {
        
    }
    
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
                 Map<String, Object> subMap = null;
                // Without a Data Source id, the code is taken from the map of DataSource_Id.NULL,
                // so the key DATA_SRC_CD is always written; the LinkedHashMap keeps DATA_SRC_CD
                // before SEQ_NUM.
                if ( _dataSourceId != null ) {
                    subMap = _dataSourceId.toMap();
                 } else {
                    subMap = DataSource_Id.NULL.toMap();
                 }
                 map.put("DATA_SRC_CD",subMap.get("DATA_SRC_CD") ); 
        map.put("SEQ_NUM", _sequence);
        return map;
    }

	public DataSource getDataSource() {

		// Resolved from the id only on the first call and then cached; because the field is
		// transient, it is resolved again after deserialization.
		if (null == this._dataSource) {
			this._dataSource = (DataSource) _dataSourceId.getEntity();
		}
		return this._dataSource;
	}

	private void setDataSource(final DataSource aValue) {

		this._dataSource = aValue;
		if (null == aValue) {
			this._dataSourceId = null;
		} else {
			this._dataSourceId = aValue.getId();
		}
	}

	private void setDataSourceId(final DataSource_Id anId) {

		this._dataSourceId = anId;
	}

	public DataSource_Id getDataSourceId() {

		return this._dataSourceId;
	}

	public BigInteger getSequence() {

		return this._sequence;
	}

	private void setSequence(final BigInteger value) {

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

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new, empty list on each call, so no key property is listed as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        
        return props;
    }

    public Class<DataSourceItemType> getEntityInterface() {
        return DataSourceItemType.class;
    }
}
