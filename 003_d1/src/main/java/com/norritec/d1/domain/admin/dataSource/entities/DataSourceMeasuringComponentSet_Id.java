/*
 * Composite key of a data source measuring component set, made of the owning data source and a
 * sequence number. It can be built from the data source entity, from the data source's id, or from
 * a map of column values keyed DATA_SRC_CD and SEQ_NUM. toMap writes the same two keys back, so
 * the map form round-trips. The data source entity is cached in a transient field and loaded from
 * the stored id on first access. The getter methods at the end tell the base class the key's
 * properties and columns.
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

/**
 * ***   "Do not modify this class. Descendant classes must be used to augment the functionality of this class." *** **
 */
public class DataSourceMeasuringComponentSet_Id extends
        EntityCompositeId<DataSourceMeasuringComponentSet> {
    /**
     * Its zero sequence is the same value the change handler treats as unassigned and replaces
     * with a generated one.
     */
    public final static DataSourceMeasuringComponentSet_Id NULL = new DataSourceMeasuringComponentSet_Id(
            DataSource_Id.NULL, BigInteger.ZERO);

    /**
     * Column names in the order DATA_SRC_CD then SEQ_NUM; the base class reads them through
     * getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    static {
        constructorFields.add("DATA_SRC_CD");
        constructorFields.add("SEQ_NUM");
    }

    public DataSourceMeasuringComponentSet_Id(DataSource dataSource,
            BigInteger sequence) {
        setDataSource(dataSource);
        setSequence(sequence);
    }

    public DataSourceMeasuringComponentSet_Id(DataSource_Id dataSourceId,
            BigInteger sequence) {
        setDataSourceId(dataSourceId);
        setSequence(sequence);
    }

    public DataSourceMeasuringComponentSet_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // Copies only DATA_SRC_CD into a fresh map, so DataSource_Id is built from its own key
        // column alone. SEQ_NUM is cast to BigInteger, so any other type there fails with
        // ClassCastException, and a missing key gives a null sequence.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("DATA_SRC_CD", valuePairs.get("DATA_SRC_CD"));
        this.setDataSourceId(new DataSource_Id(subMap));
        this.setSequence((java.math.BigInteger) valuePairs.get("SEQ_NUM"));
    }

    private DataSourceMeasuringComponentSet_Id() {
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // When no data source id is set, the data source part comes from the NULL id, so the
        // DATA_SRC_CD key is still written.
        if (_dataSourceId != null) {
            subMap = _dataSourceId.toMap();
        } else {
            subMap = DataSource_Id.NULL.toMap();
        }
        map.put("DATA_SRC_CD", subMap.get("DATA_SRC_CD"));
        map.put("SEQ_NUM", _sequence);
        return map;
    }

    /**
     * Transient, so Java serialization keeps only the id part; getDataSource reloads the entity
     * from _dataSourceId whenever this cache is empty.
     */
    private transient DataSource _dataSource;
    private DataSource_Id _dataSourceId;
    private java.math.BigInteger _sequence;

    public DataSource getDataSource() {
        if (_dataSource == null) {
            _dataSource = (DataSource) _dataSourceId.getEntity();
        }
        return _dataSource;
    }

    private void setDataSource(DataSource aValue) {
        // Keeps the cached entity and its id in step; a null entity clears both.
        this._dataSource = aValue;
        if (aValue == null) {
            _dataSourceId = null;
        } else {
            _dataSourceId = aValue.getId();
        }
    }

    private void setDataSourceId(DataSource_Id anId) {
        _dataSourceId = anId;
    }

    public DataSource_Id getDataSourceId() {
        return _dataSourceId;
    }

    public java.math.BigInteger getSequence() {
        return _sequence;
    }

    private void setSequence(java.math.BigInteger value) {
        this._sequence = value;
    }

    public String getEntityName() {
        return "dataSourceMeasuringComponentSet";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "dataSourceId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "sequence" };
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns an empty list, so neither key part is declared as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<DataSourceMeasuringComponentSet> getEntityInterface() {
        return DataSourceMeasuringComponentSet.class;
    }
}
