/*
 * Persistence-side mirror of the composite key, holding the parent POJOs, their POJO ids and the
 * install date-time. Its setters are protected, so only subclasses or code in this package set
 * values. Setting a parent POJO also sets its id, while setting an id alone leaves the parent
 * field untouched. The property names it reports match those of D1ServicePointEquipment_Id.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id;

/**
 * This class is used internally by the persistence mechanisms. It is basically the simplest possible POJO.
 *
 */
public class D1ServicePointEquipment_POJO_Id extends HibernatePOJOCompositeId {
  /**
   * Manual accessors for property servicePoint
   */

  private ServicePointD1_POJO _servicePoint;

  /**
   * Plain field read with no lazy loading, unlike the domain key; null unless setServicePoint ran.
   */
  public ServicePointD1_POJO getServicePoint() {
    return _servicePoint;
  }

  /**
   * Keeps the parent POJO and its id in step; a null parent clears the id.
   */
  protected void setServicePoint(ServicePointD1_POJO aValue) {
    _servicePoint = aValue;
    if (aValue == null) {
      _servicePointId = null;
    } else {
      _servicePointId = aValue.getId();
    }
  }

  private ServicePointD1_POJO_Id _servicePointId;

  /**
   * Leaves _servicePoint unchanged, so after this call the parent and the id can refer to
   * different rows.
   */
  protected void setServicePointId(ServicePointD1_POJO_Id anId) {
    _servicePointId = anId;
  }

  public ServicePointD1_POJO_Id getServicePointId() {
    return _servicePointId;
  }

  /**
   * Manual accessors for property device
   */
  private Device_POJO _device;

  public Device_POJO getDevice() {
    return _device;
  }

  /**
   * Same pairing as setServicePoint: the device id follows the device POJO, and null clears it.
   */
  protected void setDevice(Device_POJO aValue) {
    _device = aValue;
    if (aValue == null) {
      _deviceId = null;
    } else {
      _deviceId = aValue.getId();
    }
  }

  private Device_POJO_Id _deviceId;

  /**
   * Like setServicePointId, this changes only the id and not the cached device POJO.
   */
  protected void setDeviceId(Device_POJO_Id anId) {
    _deviceId = anId;
  }

  public Device_POJO_Id getDeviceId() {
    return _deviceId;
  }

  /**
   * Accessors for simple property installDateTime type com.norritec.base.api.datatypes.DateTime
   */
  private com.norritec.base.api.datatypes.DateTime _installDateTime;

  public com.norritec.base.api.datatypes.DateTime getInstallDateTime() {
    return _installDateTime;
  }

  protected void setInstallDateTime(com.norritec.base.api.datatypes.DateTime aValue) {
    _installDateTime = aValue;
  }

  public String getEntityName() {
    return "d1ServicePointEquipment";
  }

  /**
   * Lists the two reference parts of the key by property name; the install date-time is reported
   * as the only simple part.
   */
  public String[] getManyToOneProperties() {
    return new String[]{"servicePointId", "deviceId"};
  }

  public String[] getSimpleProperties() {
    return new String[]{"installDateTime"};
  }
}
