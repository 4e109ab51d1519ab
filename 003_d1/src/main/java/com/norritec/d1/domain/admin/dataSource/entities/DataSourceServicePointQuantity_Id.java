/*
 * Composite key of a quantity row: the owning data source and a sequence number. It can be built
 * from a DataSource entity, from a DataSource_Id, or from a map keyed by column names, and toMap
 * turns it back into such a map. The data source entity is resolved lazily from its id and cached
 * in a transient field, so the id and the sequence are the fields that survive serialisation.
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
 * The id class for {@link com.norritec.d1.domain.admin.dataSource.entities.DataSourceServicePointQuantity}
 */
public class DataSourceServicePointQuantity_Id extends EntityCompositeId<DataSourceServicePointQuantity> {

    /**
     * Null key: the null data source id with sequence zero, the same zero the change handler
     * treats as a sequence still to be assigned.
     */
    public static final DataSourceServicePointQuantity_Id NULL = new DataSourceServicePointQuantity_Id(DataSource_Id.NULL, BigInteger.ZERO);

    /**
     * Column names of the key parts, shared by all instances and returned by getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    static {
        constructorFields.add("DATA_SRC_CD");
        constructorFields.add("SEQ_NUM");
    }

    /**
     * Transient, so after deserialisation only the id remains and getDataSource loads the entity
     * again on demand.
     */
    private transient DataSource _dataSource;
    private DataSource_Id _dataSourceId;
    private BigInteger _sequence;

    public DataSourceServicePointQuantity_Id(DataSource dataSource, BigInteger sequence) {
        this.setDataSource(dataSource);
        this.setSequence(sequence);
    }

    public DataSourceServicePointQuantity_Id(DataSource_Id dataSourceId, BigInteger sequence) {
        this.setDataSourceId(dataSourceId);
        this.setSequence(sequence);
    }

    public DataSourceServicePointQuantity_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // The data source key is built from a sub-map that holds only DATA_SRC_CD, taken from the
        // full map.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("DATA_SRC_CD", valuePairs.get("DATA_SRC_CD"));
        this.setDataSourceId(new DataSource_Id(subMap));
        // SEQ_NUM must hold a BigInteger or null, otherwise the cast throws ClassCastException.
        this.setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
    }

    private DataSourceServicePointQuantity_Id() {
        //hide default to force required fields
    }

    public Map<String, Object> toMap() {
        // LinkedHashMap keeps DATA_SRC_CD ahead of SEQ_NUM in the result.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;

        // Without a data source id, the NULL key's map supplies DATA_SRC_CD, so that entry is
        // always present.
        if (_dataSourceId != null)
            subMap = _dataSourceId.toMap();
        else
            subMap = DataSource_Id.NULL.toMap();

        map.put("DATA_SRC_CD", subMap.get("DATA_SRC_CD"));
        map.put("SEQ_NUM", this._sequence);

        return map;
    }

    public DataSource getDataSource() {
        // Loads the entity through the id on first call and caches it; this relies on a data
        // source id being set.
        if (this._dataSource == null)
            this._dataSource = (DataSource) _dataSourceId.getEntity();
        return this._dataSource;
    }

    private void setDataSource(DataSource aValue) {
        // Keeps the entity and its id in step; a null entity clears both.
        this._dataSource = aValue;
        if (aValue == null)
            this._dataSourceId = null;
        else
            this._dataSourceId = aValue.getId();
    }

    private void setDataSourceId(DataSource_Id anId) {
        // Sets only the id; the entity stays unset until getDataSource resolves it.
        this._dataSourceId = anId;
    }

    public DataSource_Id getDataSourceId() {
        return this._dataSourceId;
    }

    public BigInteger getSequence() {
        return this._sequence;
    }

    private void setSequence(BigInteger value) {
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

    protected Collection<String> getConstructorFields() {
        return DataSourceServicePointQuantity_Id.constructorFields;
    }

    public List<String> getAllowedNullProperties() {
        // A fresh empty list on each call, meaning no key part may be null.
        List<String> props = new ArrayList<String>();
        //none allowed
        return props;
    }

    public Class<DataSourceServicePointQuantity> getEntityInterface() {
        return DataSourceServicePointQuantity.class;
    }

}
