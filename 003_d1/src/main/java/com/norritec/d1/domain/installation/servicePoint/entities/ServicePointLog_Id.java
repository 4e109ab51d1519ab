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
 * This is the concrete ID class for the ServicePointLog entity.
 */
public class ServicePointLog_Id extends EntityCompositeId<ServicePointLog> {
  /** The singular static NULL Id representing the concept of null. */
  public final static ServicePointLog_Id NULL = new ServicePointLog_Id(ServicePointD1_Id.NULL,BigInteger.ZERO);

  /** The constructor fields. */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    // Column names, listed in the same order that the map constructor reads them and toMap writes
    // them.
    constructorFields.add("D1_SP_ID");
    constructorFields.add("SEQNO");
  }

  /** This field contains the id's property servicePoint. */
  private transient ServicePointD1 _servicePoint;

  /** This field contains the id's property servicePointId. */
  private ServicePointD1_Id _servicePointId;

  /** This field contains the id's property sequence. */
  private BigInteger _sequence;

  /**
   * Allows construction using all of the id components.
   */
  public ServicePointLog_Id(ServicePointD1 servicePoint, BigInteger sequence) {
    setServicePoint(servicePoint);
    setSequence(sequence);
  }

  /**
   * Allows construction using all of the id components.
   */
  public ServicePointLog_Id(ServicePointD1_Id servicePointId, BigInteger sequence) {
    setServicePointId(servicePointId);
    setSequence(sequence);
  }

  /**
   * Allows construction from the component parts represented as a map, keyed by column name.
   * 
   * @param valuePairs A map of the component fields and their values.
   */
  public ServicePointLog_Id(Map<String, Object> valuePairs) {
    // The whole map goes to the superclass; the parent key is then rebuilt from its own column
    // alone.
    super(valuePairs);

    // Only D1_SP_ID is passed on, so the parent id is built from its own column and nothing else.
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
    setServicePointId(new ServicePointD1_Id(subMap));

    // SEQNO must hold a BigInteger, or the cast throws ClassCastException; a missing entry leaves
    // sequence null.
    setSequence((BigInteger) valuePairs.get("SEQNO"));
  }

  /**
   * Empty constructor.
   */
  @SuppressWarnings("unused")
  private ServicePointLog_Id() {
  }

  /**
   * Implementation of the abstract method that converts the composite ID into a map.
   */
  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();

    Map<String, Object> subMap;
    // With no parent id set, the column value comes from ServicePointD1_Id.NULL, so D1_SP_ID is
    // always present in the map.
    if (_servicePointId != null) {
      subMap = _servicePointId.toMap();
    }
    else {
      subMap = ServicePointD1_Id.NULL.toMap();
    }
    map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
    // Written as held, so a null sequence appears as a null SEQNO entry.
    map.put("SEQNO", _sequence);

    return map;
  }

  /**
   * Get the component id property servicePoint, loading it from servicePointId when not yet cached.
   */
  public ServicePointD1 getServicePoint() {
    if (_servicePoint == null) {
      // Loaded on first use and cached; the cache is transient, so after deserialization it is
      // loaded again from the id. Throws NullPointerException when servicePointId is null.
      _servicePoint = (ServicePointD1) _servicePointId.getEntity();
    }
    return _servicePoint;
  }

  /**
   * Internal accessor: Set the property servicePoint.
   */
  private void setServicePoint(ServicePointD1 aValue) {
    _servicePoint = aValue;

    // Keeps the id in step with the entity; a null entity also clears the id.
    if (aValue == null) {
      _servicePointId = null;
    }
    else {
      _servicePointId = aValue.getId();
    }
  }

  /**
   * Set the property servicePointId.
   */
  private void setServicePointId(ServicePointD1_Id anId) {
    // Called only from constructors, before any entity is cached, so the cached servicePoint never
    // needs clearing here.
    _servicePointId = anId;
  }

  /**
   * Get the property servicePointId.
   */
  public ServicePointD1_Id getServicePointId() {
    return _servicePointId;
  }

  /**
   * Get the component id property sequence.
   */
  public BigInteger getSequence() {
    return _sequence;
  }

  /**
   * Set the property sequence.
   */
  private void setSequence(BigInteger value) {
    _sequence = value;
  }

  /**
   * Retrieve the entity name for this ID.
   */
  @Override
  public String getEntityName() {
    return "servicePointLog";
  }

  /**
   * Retrieve the parent properties of this ID.
   */
  @Override
  public String[] getManyToOneProperties() {
    return new String[]{"servicePointId"};
  }

  /**
   * Retrieve the attribute properties of this ID.
   */
  @Override
  public String[] getSimpleProperties() {
    return new String[]{"sequence"};
  }

  /**
   * Retrieve the required constructor fields.
   */
  @Override
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Retrieve any fields which should be skipped when generating a string representation of the id.
   */
  @Override
  public List<String> getAllowedNullProperties() {
    // Returns an empty list each time, so no component is treated as allowed to be null.
    List<String> props = new ArrayList<String>();
    return props;
  }

  /**
   * Return the type of the base object interface.
   */
  @Override
  public Class<ServicePointLog> getEntityInterface() {
    return ServicePointLog.class;
  }

}
