package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key made of data source id, characteristic type id and sequence. The related entities
 * are cached in transient fields, so only the ids survive serialization and the entities are
 * fetched again afterwards.
 */
public class DataSourceCharacteristic_Id extends EntityCompositeId<DataSourceCharacteristic> {

    /** Constant for a null ID */
    public static final DataSourceCharacteristic_Id NULL =
        new DataSourceCharacteristic_Id(DataSource_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

    /*
     * For each field of the entity id, this provides the field name.
     */
    private static Collection<String> constructorFields = new ArrayList<>();
    static {
      // Column names in key order. The map constructor and toMap read and write these same three
      // names.
      constructorFields.add("DATA_SRC_CD");
      constructorFields.add("CHAR_TYPE_CD");
      constructorFields.add("SEQ_NUM");
    }

    /** The DataSource the entity is related to. */
    private transient DataSource _dataSource;
    /** The identifier of the DataSource the entity is related to. */
    private DataSource_Id _dataSourceId;
    /** The CharacteristicType the entity is related to. */
    private transient CharacteristicType _characteristicType;
    /** The identifier of the CharacteristicType the entity is related to. */
    private CharacteristicType_Id _characteristicTypeId;
    /** The value for the Sequence field of the entity. */
    private BigInteger _sequence;
    /** Constructs the entity Id with the values. */
    public DataSourceCharacteristic_Id(DataSource dataSource, CharacteristicType characteristicType, BigInteger sequence) {
    super();
    setDataSource(dataSource);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }

    /** Constructs the entity Id with the values. */
    public DataSourceCharacteristic_Id(DataSource_Id dataSourceId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    super();
    setDataSourceId(dataSourceId);
    setCharacteristicTypeId(characteristicTypeId);
    setSequence(sequence);
  }

    /** Constructs the entity Id with the values from the key map. */
    public DataSourceCharacteristic_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object>map;
    map = new HashMap<>();
    // Each part id is built from a one-entry map. A key missing from valuePairs puts a null value
    // there rather than failing at this point.
    map.put("DATA_SRC_CD", valuePairs.get("DATA_SRC_CD"));
    setDataSourceId(new DataSource_Id(map));
    map = new HashMap<>();
    map.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(map));
    // The value must already be a BigInteger. Any other numeric type fails this cast with
    // ClassCastException.
    setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }

    /**
     * Private no-argument constructor.
     */
    private DataSourceCharacteristic_Id() {
    super();
  }

    /** @return a map of the fields from the entity id */
    public Map<java.lang.String,Object> toMap() {
    // LinkedHashMap keeps the keys in the order DATA_SRC_CD, CHAR_TYPE_CD, SEQ_NUM.
    Map<java.lang.String,Object> result = new LinkedHashMap<>();
    Map<java.lang.String,Object> map;
    if (_dataSourceId != null) {
      map = _dataSourceId.toMap();
    } else {
      // A missing part id contributes the value from the NULL id, so both code keys are always
      // present. The sequence is put as is, null included.
      map = DataSource_Id.NULL.toMap();
    }
    result.put("DATA_SRC_CD", map.get("DATA_SRC_CD"));
    if (_characteristicTypeId != null) {
      map = _characteristicTypeId.toMap();
    } else {
      map = CharacteristicType_Id.NULL.toMap();
    }
    result.put("CHAR_TYPE_CD", map.get("CHAR_TYPE_CD"));
    result.put("SEQ_NUM", _sequence);
    return result;
  }

    public DataSource getDataSource() {
    // Fetched once from the id and then cached. This needs a non-null data source id, or it throws
    // NullPointerException.
    if (_dataSource == null) {
      _dataSource = (DataSource) _dataSourceId.getEntity();
    }
    return _dataSource;
  }

    private void setDataSource(DataSource aValue) {
    _dataSource = aValue;
    // Entity and id are kept in step, and a null entity clears both.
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

    public CharacteristicType getCharacteristicType() {
    // Same caching and null-id rule as getDataSource.
    if (_characteristicType == null) {
      _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

    private void setCharacteristicType(CharacteristicType aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }

    private void setCharacteristicTypeId(CharacteristicType_Id anId) {
    _characteristicTypeId = anId;
  }

    public CharacteristicType_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

    public BigInteger getSequence() {
    return _sequence;
  }

    private void setSequence(BigInteger value) {
    _sequence = value;
  }

    /** Returns the base entity name of the property */
    public String getEntityName() {
    return "dataSourceCharacteristic";
  }

    /**
     * Returns an array of all the many to one properties.
     * @return the array of many to one property names
     */
    public String[] getManyToOneProperties() {
    // These names must match the id part property names. A new array is returned on each call.
    return new String[] {"dataSourceId", "characteristicTypeId"};
  }

    /**
     * Returns an array of all the simple properties.
     * @return the array of simple property names
     */
    public String[] getSimpleProperties() {
    return new String[] {"sequence"};
  }

    /**
     * @return the constructor field names
     */
    @Override
    protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

    /** @return a list of all the properties that are allowed to be null */
    public List<String> getAllowedNullProperties() {
    // A new, empty list: no id property is declared as allowed to be null.
    List<String> props = new ArrayList<>();
    return props;
  }

    /**
     * Returns the main entity class the EntityId is for.
     */
    @Override
    public Class<DataSourceCharacteristic> getEntityInterface() {
    return DataSourceCharacteristic.class;
  }
}
