package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Constructs the composite ID using: Data Source, Sequence */
public class DataSourceUsageSubscriptionQuantity_Id extends EntityCompositeId<DataSourceUsageSubscriptionQuantity>{
  /** A null DataSourceUsageSubscriptionQuantity_Id */
  public static final DataSourceUsageSubscriptionQuantity_Id NULL = new DataSourceUsageSubscriptionQuantity_Id(DataSource_Id.NULL, BigInteger.ZERO);
  /**
   * The cached parent is transient, so it is not serialized. After deserialization getDataSource
   * loads it again from _dataSourceId.
   */
  private transient DataSource _dataSource;
  private DataSource_Id _dataSourceId;
  private BigInteger _sequence;
  /**
   * Field names are listed in the same order as the keys of toMap and the Map constructor:
   * DATA_SRC_CD, then SEQ_NUM.
   */
  private static Collection<String> constructorFields = new ArrayList<>();
  
  static {
    constructorFields.add("DATA_SRC_CD");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * Constructs the composite ID using: Data Source, Sequence */
  public DataSourceUsageSubscriptionQuantity_Id(DataSource dataSource, BigInteger sequence) {
    setDataSource(dataSource);
    setSequence(sequence);
  }

  /**
   * Constructs a composite ID using the ID of owning entity: Data Source, Sequence */
  public DataSourceUsageSubscriptionQuantity_Id(DataSource_Id dataSourceId, BigInteger sequence) {
    setDataSourceId(dataSourceId);
    setSequence(sequence);
  }
  
  /** Constructs this ID from a set of value pairs */
  public DataSourceUsageSubscriptionQuantity_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    // Only the DATA_SRC_CD entry is copied, so the parent ID is built from its own column alone. A
    // missing SEQ_NUM entry leaves the sequence null. A non-BigInteger value there throws
    // ClassCastException.
    Map<String, Object> subMap = new HashMap<>();
    subMap.put("DATA_SRC_CD", valuePairs.get("DATA_SRC_CD"));
    setDataSourceId(new DataSource_Id(subMap));
    setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
  }
  
  private DataSourceUsageSubscriptionQuantity_Id() {
  }
  
  /**
   * Return a map of all of the pairs in this ID.  The key of the map is the name of the field in the database.
   *
   * @return the value pairs for this ID.
   */
  @Override
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps DATA_SRC_CD ahead of SEQ_NUM, the same order as constructorFields.
    Map<String, Object> map = new LinkedHashMap<>();
    
    Map<String, Object> subMap;
    
    // When there is no parent ID, the column is filled from DataSource_Id.NULL instead of being
    // left out.
    if (this._dataSourceId != null) {
      subMap = this._dataSourceId.toMap();
    }
    else {
      subMap = com.norritec.d1.domain.admin.dataSource.entities.DataSource_Id.NULL.toMap();
    }
    
    map.put("DATA_SRC_CD", subMap.get("DATA_SRC_CD"));
    map.put("SEQ_NUM", this._sequence);
    
    return map;
  }
  
  
  
  /** Navigates to the parent object */
  public DataSource getDataSource() {
    // An ID built from DataSource_Id loads its parent on the first call and reuses it afterwards.
    if (_dataSource == null) {
      _dataSource = (com.norritec.d1.domain.admin.dataSource.entities.DataSource)this._dataSourceId.getEntity();
    }
    
    return _dataSource;
  }
  
  
  
  /** Sets the value of the Data Source part of this ID */
  private void setDataSource(DataSource aValue) {
    // Keeps the cached entity and its ID in step. A null entity also clears the ID.
    this._dataSource = aValue;
    
    if (aValue == null) {
      this._dataSourceId = null;
    }
    else {
      this._dataSourceId = aValue.getId();
    }
  }
  
  /** Sets the ID of the Data Source part of this ID */
  private void setDataSourceId(DataSource_Id anId){
    this._dataSourceId = anId;
  }
  
  /** Returns the ID of the Data Source of this object */
  public DataSource_Id getDataSourceId() {
    return _dataSourceId;
  }
  
  /** Returns the Sequence part of this ID */
  public BigInteger getSequence() {
    return _sequence;
  }
  
  
  /** Sets the value of the Sequence part of this ID */
  private void setSequence(BigInteger value) {
    this._sequence = value;
  }
  
  /** Returns the entity name part of the entity ID */
  public String getEntityName(){ 
    return "dataSourceUsageSubscriptionQuantity";
  }
  
  /** Returns the properties of the entity ID that are many-to-one relationships */
  public String[] getManyToOneProperties(){ 
    return new String[]{"dataSourceId"};
  }
  
  /** Returns the properties of the entity ID */
  public String[] getSimpleProperties(){ 
    return new String[]{"sequence"};
  }
  
  /** Returns the database field names for this ID's entity */
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }
  
  /** Returns a list of all properties that can be NULL */
  public List<String> getAllowedNullProperties() {
    // The empty list means no part of this ID may be null.
    List<String> props = new ArrayList<>();
    
    return props;
  }
  
  /** Returns the entity interface of this ID */
  public Class<DataSourceUsageSubscriptionQuantity> getEntityInterface() {
    return DataSourceUsageSubscriptionQuantity.class;
  }
}
