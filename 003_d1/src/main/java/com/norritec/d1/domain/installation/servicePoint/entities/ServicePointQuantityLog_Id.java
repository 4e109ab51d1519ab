package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class contains the primary key fields for ServicePointQuantityLog.
 * 
 * Provides methods for constructing, serializing and getting fields on the ServicePointQuantityLog_Id.
 */
public class ServicePointQuantityLog_Id extends EntityCompositeId<ServicePointQuantityLog> {
  

  /**
   * Represents a null ID.
   */
  public final static ServicePointQuantityLog_Id NULL = new ServicePointQuantityLog_Id(ServicePointQuantity_Id.NULL, BigInteger.ZERO);

  /**
   * Collection of fields required to construct this ID.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  
  /**
   * Cache for the entity associated with this domain ID.
   */
  private transient ServicePointQuantity _servicePointQuantity;
  
  /**
   * This field corresponds to the "servicePointQuantity" portion of the primary key.
   */
  private ServicePointQuantity_Id _servicePointQuantityId;
  
  /**
   * This field corresponds to the "sequence" portion of the primary key.
   */
  private BigInteger _sequence;

  static {
    // These keys must match the keys read by the map constructor and written by toMap. The
    // ArrayList keeps D1_SP_QTY_ID before SEQNO.
    constructorFields.add("D1_SP_QTY_ID");
    constructorFields.add("SEQNO");
  }

  /**
   * Constructor which initializes the fields of this domain ID based on the given entity.
   */
  public ServicePointQuantityLog_Id(ServicePointQuantity servicePointQuantity, BigInteger sequence) {
    // Stores the entity as the cache and takes the parent id from it. A null entity leaves the
    // parent id null.
    setServicePointQuantity(servicePointQuantity);
    setSequence(sequence);
  }
  
  /**
   * Constructor which initializes the fields of this domain ID based on the given entity ID.
   */
  public ServicePointQuantityLog_Id(ServicePointQuantity_Id servicePointQuantityId, BigInteger sequence) {
    // The entity cache stays empty here and is loaded on the first getServicePointQuantity call.
    setServicePointQuantityId(servicePointQuantityId);
    setSequence(sequence);
  }
  
  /**
   * Constructor which initializes the fields of this domain ID with raw field values. The required fields for
   * construction from raw field values are exposed via the getConstructorFields() method.
   */
  public ServicePointQuantityLog_Id(Map<String, Object> valuePairs) {
    // Use the parent class constructor to handle most base cases.
    super(valuePairs);
    
    // Only D1_SP_QTY_ID is copied into the sub-map, so the parent id constructor sees just its own
    // key.
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("D1_SP_QTY_ID", valuePairs.get("D1_SP_QTY_ID"));
    setServicePointQuantityId(new ServicePointQuantity_Id(subMap));
    // SEQNO is cast directly to BigInteger. A value of another numeric type throws
    // ClassCastException, and a missing key leaves the sequence null.
    setSequence((BigInteger) valuePairs.get("SEQNO"));
  }
  
  /**
   * Constructor for a null domain ID with no field values.
   */
  private ServicePointQuantityLog_Id() {
  }
  
  /**
   * Converts this domain ID into a Map. In the resulting Map, the keys correspond to the field names, and the values
   * are the raw database values for this domain ID.
   */
  @Override
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps D1_SP_QTY_ID ahead of SEQNO when the map is iterated.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    // A null parent id falls back to the map of ServicePointQuantity_Id.NULL, so the D1_SP_QTY_ID
    // key is always present. A null sequence is still written as a SEQNO entry with a null value.
    if (_servicePointQuantityId != null) {
      subMap = _servicePointQuantityId.toMap();
    } else {
      subMap = ServicePointQuantity_Id.NULL.toMap();
    }
    map.put("D1_SP_QTY_ID", subMap.get("D1_SP_QTY_ID"));
    map.put("SEQNO", _sequence);

    return map;
  }

  /**
   * Returns the value for the "servicePointQuantity" portion of the composite key.
   */
  public ServicePointQuantity getServicePointQuantity() {
    // The parent entity is loaded lazily through the id and cached. A null parent id makes this
    // throw NullPointerException. The cache field is transient, so it is empty after
    // deserialization and the entity is resolved again on the next call.
    if (_servicePointQuantity == null) {
      _servicePointQuantity = (ServicePointQuantity) _servicePointQuantityId.getEntity();
    }
    return _servicePointQuantity;
  }

  /**
   * Sets the field corresponding to the "servicePointQuantity" portion of the composite key.
   * @param aValue the value to assign to the specified field
   */
  private void setServicePointQuantity(ServicePointQuantity aValue) {
    _servicePointQuantity = aValue;
    // Setting the entity always resets the id as well, so the cache and the id cannot disagree
    // after this call.
    if (aValue == null) {
      _servicePointQuantityId = null;
    } else {
      _servicePointQuantityId = aValue.getId();
    }
  }

  /**
   * Sets the field corresponding to the "servicePointQuantity" portion of the composite key.
   * @param anId the domain id to assign to the specified field
   */
  private void setServicePointQuantityId(ServicePointQuantity_Id anId) {
    _servicePointQuantityId = anId;
  }
  
  /**
   * Returns the domain id for the "servicePointQuantity" portion of the composite key.
   */
  public ServicePointQuantity_Id getServicePointQuantityId() {
    return _servicePointQuantityId;
  }

  /**
   * Returns the value for the "sequence" portion of the composite key.
   */
  public BigInteger getSequence() {
    return _sequence;
  }

  /**
   * Sets the field corresponding to the "sequence" portion of the composite key.
   * @param value the value to assign to the specified field
   */
  private void setSequence(BigInteger value) {
    _sequence = value;
  }

  /**
   * Return the Entity name corresponding to this domain ID.
   */
  public String getEntityName() {
    return "servicePointQuantityLog";
  }

  /**
   * Returns the names of the properties that are many-to-one's
   */
  public String[] getManyToOneProperties() {
    return new String[] {"servicePointQuantityId"};
  }

  /**
   * Returns the names of the simple properties on this ID (ie the ones not mapped to entities)
   */
  public String[] getSimpleProperties() {
    return new String[] {"sequence"};
  }

  /**
   * Returns a collection of field names that can be provided to the map constructor of this domain ID.
   */
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }
    
  
  
  /**
   * Returns a list of properties that are allowed to be null in this domain ID.
   */
  public List<String> getAllowedNullProperties() {
    // Returns a new empty list on each call, so no part of this key is listed as allowed to be
    // null.
    List<String> props = new ArrayList<String>();
    return props;
  }

  /**
   * Returns the entity interface corresponding to this domain ID.
   */
  public Class<ServicePointQuantityLog> getEntityInterface() {
    return ServicePointQuantityLog.class;
  }
  
}
