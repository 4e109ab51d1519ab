/*
 * Identifies one measurement by the pair of its measuring component and its measurement date-time.
 * It converts that pair to and from a map keyed by the column names MEASR_COMP_ID and MSRMT_DTTM.
 * The three public constructors take the component entity, its id, or such a map, and all of them
 * fill the key through private setters, so code outside this class cannot change a key after
 * construction. The component entity is cached in a transient field and loaded from the id on
 * first use. Metadata methods report the entity name, property names and constructor fields.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Measurement contains comprehensive data about measured and read values 
 */
public class Measurement_Id extends EntityCompositeId<com.norritec.d1.domain.measurement.measurement.entities.Measurement> {

  /**
   * Shared null key, built by the foreign-key constructor from MeasuringComponent_Id.NULL and no
   * date-time. Its toMap gives that null id's MEASR_COMP_ID value and a null MSRMT_DTTM.
   */
  public final static Measurement_Id NULL = new Measurement_Id(MeasuringComponent_Id.NULL, null);

  /**
   * Column names in key order, shared by every instance and returned by getConstructorFields. The
   * same two names are the keys that the map constructor reads and that toMap writes.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("MEASR_COMP_ID");
    constructorFields.add("MSRMT_DTTM");
  }

  /**
   * Transient, so a deserialized id holds only the component id, and getMeasuringComponent reloads
   * the entity from it.
   */
  private transient com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent 
  	_measuringComponent;
  private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id 
  		_measuringComponentId;
  private com.norritec.base.api.datatypes.DateTime      _measurementDateTime;
  
  /**
   * Constructor using an object and input properties
   */
  public Measurement_Id(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent 
		  measuringComponent, com.norritec.base.api.datatypes.DateTime measurementDateTime) {
    setMeasuringComponent(measuringComponent);
    setMeasurementDateTime(measurementDateTime);
  }

  /**
   * Constructor using foreign key and input properties
   */
  public Measurement_Id(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id 
		  measuringComponentId, com.norritec.base.api.datatypes.DateTime measurementDateTime) {
    setMeasuringComponentId(measuringComponentId);
    setMeasurementDateTime(measurementDateTime);
  }

  /**
   * Constructor using natural key value
   */
  public Measurement_Id(java.util.Map<String, Object> valuePairs) {
    super(valuePairs);

    // MeasuringComponent_Id is built from its own single-entry map holding only MEASR_COMP_ID; if
    // that key is missing, the entry's value is null.
    java.util.Map<String, Object> subKey = new java.util.HashMap<String, Object>();
    subKey.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID"));
    this.setMeasuringComponentId(
        new com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id
        (subKey));

    // The cast throws ClassCastException if MSRMT_DTTM holds something other than a DateTime; a
    // missing key leaves the date-time null.
    this.setMeasurementDateTime((com.norritec.base.api.datatypes.DateTime) valuePairs.get("MSRMT_DTTM"));
  }

  /**
   * Leaves both key parts null.
   */
  private Measurement_Id() {
  }

  /**
   * Construct a Map with the keys of this foreign key
   */
  @Override
  public java.util.Map<String, Object> toMap() {
    // A LinkedHashMap keeps insertion order, so the map lists MEASR_COMP_ID before MSRMT_DTTM,
    // matching constructorFields.
    java.util.Map<String, Object> map = new java.util.LinkedHashMap<String, Object>();
    java.util.Map<String, Object> measuringComponentKey;
    // With no component id, the value comes from MeasuringComponent_Id.NULL's map, so the
    // MEASR_COMP_ID entry is always present.
    if (_measuringComponentId != null) {
      measuringComponentKey = _measuringComponentId.toMap();
    } 
    else {
      measuringComponentKey = com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id
          .NULL.toMap();
    }
    map.put("MEASR_COMP_ID", measuringComponentKey.get("MEASR_COMP_ID"));
    map.put("MSRMT_DTTM", _measurementDateTime);

    return map;
  }

  /**
   * Get the measuring component business class
   */
  public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent getMeasuringComponent() {
    // An entity passed to the first constructor is returned as it is; otherwise the entity is
    // loaded from _measuringComponentId once and then kept.
    if (_measuringComponent == null) {
      _measuringComponent = (com.norritec.d1.domain.deviceManagement.measuringComponent.entities
          .MeasuringComponent) _measuringComponentId.getEntity();
    } 
    return _measuringComponent;
  }

  /**
   * Set the measuring component business class
   */
  private void setMeasuringComponent(com.norritec.d1.domain.deviceManagement.measuringComponent.entities
		  .MeasuringComponent aValue) {
    // The entity and the id are set together. A null entity also clears the id, and toMap then
    // falls back to the NULL component key.
    _measuringComponent = aValue;

    if (aValue == null) {
      _measuringComponentId = null;
    } 
    else {
      _measuringComponentId = aValue.getId();
    }
  }

  /**
   * Set the measuring component foreign key
   */
  private void setMeasuringComponentId(com.norritec.d1.domain.deviceManagement.measuringComponent.entities
		  .MeasuringComponent_Id anId) {
    _measuringComponentId = anId;
  }

  /**
   * Get the measuring component foreign key
   */
  public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id 
  	getMeasuringComponentId() {
    return _measuringComponentId;
  }

  /**
   * Get the measurement date time property
   */
  public com.norritec.base.api.datatypes.DateTime getMeasurementDateTime() {
    return _measurementDateTime;
  }

  /**
   * Set the measurement date time property
   */
  private void setMeasurementDateTime(com.norritec.base.api.datatypes.DateTime value) {
    _measurementDateTime = value;
  }

  /**
   * Returns the name of the entity
   */
  public String getEntityName() {
    return "measurement";
  }

  /**
   * Get the many to one properties
   */
  public String[] getManyToOneProperties() {
    // The name matches the getter getMeasuringComponentId above, as the simple property name below
    // matches getMeasurementDateTime.
    return new String[] { "measuringComponentId" };
  }

  /**
   * Get the simple properties
   */
  public String[] getSimpleProperties() {
    return new String[] { "measurementDateTime" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Returns a new empty list on each call, so neither key part is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();

    return props;
  }

  public Class<com.norritec.d1.domain.measurement.measurement.entities.Measurement> getEntityInterface() {
    return com.norritec.d1.domain.measurement.measurement.entities.Measurement.class;
  }
}
