/*
 * Holds the composite key of a data source measurement data snapshot: a data source id plus a
 * BigInteger sequence. A key can be built from a DataSource entity, from its DataSource_Id, or
 * from a column map keyed by DATA_SRC_CD and SEQ_NUM, and toMap writes the same two columns back.
 * The DataSource entity itself is held in a transient field and fetched from the id only when
 * asked for.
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

public class DataSourceMeasurementDataSnapshot_Id extends EntityCompositeId<DataSourceMeasurementDataSnapshot> {
  
  /**
   * Special id that can be used instead of null.
   */
  public  final static DataSourceMeasurementDataSnapshot_Id NULL = new DataSourceMeasurementDataSnapshot_Id(DataSource_Id.NULL,BigInteger.ZERO);

  /**
   * Column names of the key, in the order the map-based constructor and toMap use them.
   */
  private static Collection<String> constructorFields = new java.util.ArrayList<>();

  static {
    constructorFields.add("DATA_SRC_CD");
    constructorFields.add("SEQ_NUM");
  }

  public DataSourceMeasurementDataSnapshot_Id(
    DataSource dataSource,
    BigInteger sequence) {
    
    setDataSource(dataSource);
    setSequence(sequence);
  }

  public DataSourceMeasurementDataSnapshot_Id(
    DataSource_Id dataSourceId,
    BigInteger sequence) {
    
    setDataSourceId(dataSourceId);
    setSequence(sequence);
  }

  /**
   * Wraps DATA_SRC_CD alone in a sub-map to build the nested DataSource_Id. SEQ_NUM must already
   * be a BigInteger, or the cast throws ClassCastException.
   */
  public DataSourceMeasurementDataSnapshot_Id(Map<String,Object> valuePairs) {
    super(valuePairs);

    Map<String, Object> subMap = new HashMap<>();
    subMap.put("DATA_SRC_CD",valuePairs.get("DATA_SRC_CD"));
    setDataSourceId(new DataSource_Id(subMap));
    setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }

  @Override
  @SuppressWarnings("unchecked")
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<>();
    Map<String, Object> subMap;
    // With no data source id, the column comes from DataSource_Id.NULL, so DATA_SRC_CD is still
    // written. The LinkedHashMap keeps DATA_SRC_CD ahead of SEQ_NUM.
    if (dataSourceId != null) {
      subMap = dataSourceId.toMap();
    } else {
      subMap = DataSource_Id.NULL.toMap();
    }
    map.put("DATA_SRC_CD",subMap.get("DATA_SRC_CD"));
    map.put("SEQ_NUM", sequence);
    return map;
  }

  /**
   * Transient cache, filled on first use by getDataSource; only dataSourceId belongs to the key's
   * stored state.
   */
  private transient DataSource dataSource;

  private DataSource_Id dataSourceId;

  public DataSource getDataSource() {
    // Looks the entity up through the id once, then returns the cached instance on later calls.
    if (dataSource == null) {
      dataSource = (DataSource) dataSourceId.getEntity();
    }

    return dataSource;
  }

  /**
   * Keeps the id in step with the entity: a null entity clears both fields.
   */
  private void setDataSource(DataSource aValue) {
    dataSource = aValue;

    if (aValue == null) {
      dataSourceId = null;
    } else {
      dataSourceId = aValue.getId();
    }
  }

  private void setDataSourceId(DataSource_Id anId) {
    dataSourceId = anId;
  }

  public DataSource_Id getDataSourceId() {
    return dataSourceId;
  }

  private BigInteger  sequence;

  public BigInteger getSequence() {
    return sequence;
  }

  private void setSequence(BigInteger value) {
    sequence  = value;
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

  protected Collection<String> getConstructorFields() {
      return constructorFields;
    }

    /**
     * An empty list, so no key property is allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new java.util.ArrayList<>();
        return props;
    }

  /**
   * @return The entity interface class for the entity.
   */
  public Class<DataSourceMeasurementDataSnapshot> getEntityInterface(){
    return DataSourceMeasurementDataSnapshot.class;
  }
  private DataSourceMeasurementDataSnapshot_Id () {
  }

}
