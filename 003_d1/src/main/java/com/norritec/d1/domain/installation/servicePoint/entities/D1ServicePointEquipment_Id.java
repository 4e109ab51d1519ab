/*
 * Composite key value combining a service point id, a device id and an install date-time. It is
 * built from parent entities, whose ids are taken and entities cached, from parent ids, with
 * entities loaded on first access, or from a map of column names to values. toMap produces a map
 * with those same column names. The entity caches are transient, so they are skipped in
 * serialization and reloaded through the parent id on the next getter call.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance of a key, combining the values of its identifying properties.
 *
 */
public class D1ServicePointEquipment_Id extends EntityCompositeId<D1ServicePointEquipment> {
  /**
   * The null key instance.
   */
  public static final D1ServicePointEquipment_Id NULL = new D1ServicePointEquipment_Id(ServicePointD1_Id.NULL, Device_Id.NULL, null);
  ;


  /**
   * Constructor
   */
  public D1ServicePointEquipment_Id(ServicePointD1 servicePoint, Device device, com.norritec.base.api.datatypes.DateTime installDateTime) {
    // Each setter stores the entity and derives its id; a null entity leaves a null id.
    setServicePoint(servicePoint);
    setDevice(device);
    setInstallDateTime(installDateTime);
  }

  /**
   * Only ids are stored; getServicePoint and getDevice load the entities on first call.
   */
  public D1ServicePointEquipment_Id(ServicePointD1_Id parmServicePointId, Device_Id parmDeviceId, com.norritec.base.api.datatypes.DateTime installDateTime) {
    setServicePointId(parmServicePointId);
    setDeviceId(parmDeviceId);
    setInstallDateTime(installDateTime);
  }


  /**
   * Map constructor
   */
  public D1ServicePointEquipment_Id(java.util.Map<java.lang.String, Object> valuePairs) {
    // The full map goes to the superclass; each parent key part is then rebuilt from a one-entry
    // map holding only its own column.
    super(valuePairs);
    java.util.Map<java.lang.String, Object> subMap = new java.util.HashMap<>();
    subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
    setServicePointId(new ServicePointD1_Id(subMap));
    // A new map rather than reuse, so the device id sees only D1_DEVICE_ID.
    subMap = new java.util.HashMap<>();
    subMap.put("D1_DEVICE_ID", valuePairs.get("D1_DEVICE_ID"));
    setDeviceId(new Device_Id(subMap));
    // A null value passes through; a value that is not a DateTime throws ClassCastException.
    setInstallDateTime((com.norritec.base.api.datatypes.DateTime) valuePairs.get("D1_INSTALL_DTTM"));
  }

  private D1ServicePointEquipment_Id() {
  }

  public java.util.Map<java.lang.String, Object> toMap() {
    // LinkedHashMap keeps the order service point, device, install date-time, the same order as
    // constructorFields.
    java.util.Map<java.lang.String, Object> map = new java.util.LinkedHashMap<>();
    java.util.Map<java.lang.String, Object> subMap;
    // A null part is replaced by the NULL key's value, so the map always holds all three columns;
    // with _deviceId null, D1_DEVICE_ID comes from Device_Id.NULL.toMap().
    if (_servicePointId != null) {
      subMap = _servicePointId.toMap();
    } else {
      subMap = ServicePointD1_Id.NULL.toMap();
    }
    map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
    if (_deviceId != null) {
      subMap = _deviceId.toMap();
    } else {
      subMap = Device_Id.NULL.toMap();
    }
    map.put("D1_DEVICE_ID", subMap.get("D1_DEVICE_ID"));
    // Stored as is and may be null, as it is in the NULL key.
    map.put("D1_INSTALL_DTTM", _installDateTime);
    return map;
  }

  /**
   * Cached service point entity.
   */
  private transient
  ServicePointD1 _servicePoint;

  /**
   * @return returns domain object of type ServicePointD1
   */
  public ServicePointD1 getServicePoint() {
    // Loads through the stored id on first call; _servicePointId must be non-null here or this
    // throws NullPointerException.
    if (_servicePoint == null) {
      //This will cache it for next time too.
      _servicePoint = (ServicePointD1) _servicePointId.getEntity();
    }
    return _servicePoint;
  }

  /**
   * Keeps the cached entity and its id in step.
   */
  private void setServicePoint(ServicePointD1 aValue) {
    _servicePoint = aValue;
    if (aValue == null) {
      _servicePointId = null;
    } else {
      _servicePointId = aValue.getId();
    }
  }

  private ServicePointD1_Id _servicePointId;

  /**
   * Sets only the id and leaves any cached entity as it is; the constructors call it before
   * anything is cached.
   */
  private void setServicePointId(ServicePointD1_Id anId) {
    _servicePointId = anId;
  }

  public ServicePointD1_Id getServicePointId() {
    return _servicePointId;
  }

  /**
   * Cached device entity.
   */
  private transient
  Device _device;

  /**
   * @return returns domain object of type Device
   */
  public Device getDevice() {
    // Same lazy load as getServicePoint, and _deviceId must likewise be non-null.
    if (_device == null) {
      //This will cache it for next time too.
      _device = (Device) _deviceId.getEntity();
    }
    return _device;
  }

  private void setDevice(Device aValue) {
    _device = aValue;
    if (aValue == null) {
      _deviceId = null;
    } else {
      _deviceId = aValue.getId();
    }
  }

  private Device_Id _deviceId;

  private void setDeviceId(Device_Id anId) {
    _deviceId = anId;
  }

  public Device_Id getDeviceId() {
    return _deviceId;
  }

  /**
   * Property installDateTime
   */
  private com.norritec.base.api.datatypes.DateTime _installDateTime;

  /**
   * @return Property installDateTime
   */
  public com.norritec.base.api.datatypes.DateTime getInstallDateTime() {
    return _installDateTime;
  }

  /**
   * Sets property installDateTime
   */
  private void setInstallDateTime(com.norritec.base.api.datatypes.DateTime value) {
    _installDateTime = value;
  }

  /**
   * Return the name of this entity.
   *
   */
  public String getEntityName() {
    return "d1ServicePointEquipment";
  }


  /**
   * These names match the reference descriptors servicePointId and deviceId in EntityProperties.
   */
  public String[] getManyToOneProperties() {
    return new String[]{"servicePointId", "deviceId"};
  }

  public String[] getSimpleProperties() {
    return new String[]{"installDateTime"};
  }

  /**
   * @see EntityCompositeId#getConstructorFields()
   */
  protected java.util.Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Shared by every instance; its order matches the keys written by toMap.
   */
  private static java.util.Collection<String> constructorFields = new java.util.ArrayList<>();

  static {
    constructorFields.add("D1_SP_ID");
    constructorFields.add("D1_DEVICE_ID");
    constructorFields.add("D1_INSTALL_DTTM");
  }

  /**
   * A new empty list on each call: no key part is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<>();
    return props;
  }

  /**
   * Return the Java interface representing this entity.
   *
   */
  public Class<D1ServicePointEquipment> getEntityInterface() {
    return D1ServicePointEquipment.class;
  }
}
