/*
 * Composite key of the entity, made of a data source and a sequence number. It can be built from a
 * DataSource entity, from a DataSource_Id, or from a map of column names to values. toMap turns it
 * back into such a map, with DATA_SRC_CD before SEQ_NUM. The DataSource entity is cached in a
 * transient field and loaded lazily from the stored id, so only the id and the sequence are
 * serialized.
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

public class DataSourceUsageSubscriptionType_Id extends EntityCompositeId<DataSourceUsageSubscriptionType> {
    
    /**
     * Built from DataSource_Id.NULL and sequence zero, a value prepareToAdd treats as unassigned.
     */
    public static final DataSourceUsageSubscriptionType_Id NULL = new DataSourceUsageSubscriptionType_Id(DataSource_Id.NULL, BigInteger.ZERO);
    
    public DataSourceUsageSubscriptionType_Id(DataSource dataSource, BigInteger sequence) {
        setDataSource(dataSource);
        setSequence(sequence);
    }
    
    public DataSourceUsageSubscriptionType_Id(DataSource_Id dataSourceId, BigInteger sequence) {
        setDataSourceId(dataSourceId);
        setSequence(sequence);
    }
    

    public DataSourceUsageSubscriptionType_Id(Map<String, Object> valuePairs) {
        // The superclass gets the full map, but only DATA_SRC_CD is copied into the sub-map, so
        // DataSource_Id is built from its own column alone.
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<String, Object>();
        
        subMap.put("DATA_SRC_CD", valuePairs.get("DATA_SRC_CD"));
        this.setDataSourceId(new DataSource_Id(subMap));
        // SEQ_NUM must be a BigInteger or null; any other type makes the cast throw
        // ClassCastException.
        this.setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
    }
    
    
    private DataSourceUsageSubscriptionType_Id() {
    }
    
    /**
     * Column names the map constructor reads; getConstructorFields returns this shared list.
     */
    private static Collection<String> constructorFields =new ArrayList<String>();
    static {
        constructorFields.add("DATA_SRC_CD");
        constructorFields.add("SEQ_NUM");
    }
    

    @Override
    public Map<String, Object> toMap() {
        // A LinkedHashMap keeps DATA_SRC_CD ahead of SEQ_NUM in iteration order.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // With no data source id set, the column value is taken from DataSource_Id.NULL, so the
        // DATA_SRC_CD key is always present.
        if (this._dataSourceId != null) {
            subMap = this._dataSourceId.toMap();
        } else {
            subMap = DataSource_Id.NULL.toMap();
        }
        
        map.put("DATA_SRC_CD", subMap.get("DATA_SRC_CD"));
        map.put("SEQ_NUM", this._sequence);
        return map;
    }
    
    


    /**
     * Not serialized; after deserialization getDataSource reloads the entity from _dataSourceId.
     */
    private transient DataSource _dataSource;
    private DataSource_Id _dataSourceId;
    private BigInteger _sequence;
    

    public DataSource getDataSource(){
        // The entity is loaded from the id once and cached for later calls.
        if(_dataSource == null) {
            _dataSource = (DataSource) this._dataSourceId.getEntity();
        }
        return _dataSource;
    }
    

    private void setDataSource(DataSource aValue){
        _dataSource = aValue;
        // Passing a null entity also clears the stored id, so the two fields never disagree.
        if (aValue == null) {
            this._dataSourceId = null;
        } else {
            this._dataSourceId = aValue.getId();
        }
        
    }
    
    private void setDataSourceId(DataSource_Id anId) {
        this._dataSourceId = anId;
    }    
    
    public DataSource_Id getDataSourceId() {
        return this._dataSourceId;
    }

    public BigInteger getSequence(){
        return _sequence;
    }

    private void setSequence(BigInteger value){
        _sequence = value;
    }
    

    public String getEntityName() {
        return "dataSourceUsageSubscriptionType";
    }


    @Override
    public String[] getManyToOneProperties() {
        return new String[] {
            "dataSourceId",
        };
    }

    public String[] getSimpleProperties() {
        return new String[] {
            "sequence",
        };
    }
    

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * The list is empty, so no key property may be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }
    

    public Class<DataSourceUsageSubscriptionType> getEntityInterface() {
        return DataSourceUsageSubscriptionType.class;
    }
    



}
