/*
 * Composite key of a device log entry, made of the owning device and a BigInteger sequence.
 * setDevice keeps the device reference and its id together. The property-name arrays report
 * deviceId as the many-to-one part and sequence as the plain value, under the entity name
 * deviceLog.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class DeviceLog_POJO_Id extends HibernatePOJOCompositeId {

  // property name: device
  private Device_POJO _device;

  public Device_POJO getDevice() {
    return _device;
  }

  /**
   * Keeps _deviceId in step with the device: null clears it, otherwise it is copied from the
   * device's own id. setDeviceId on its own leaves _device untouched.
   */
  protected void setDevice(Device_POJO aValue) {
    _device = aValue;
    if (aValue == null) {
      _deviceId = null;
    }
    else {
      _deviceId = aValue.getId();
    }
  }

  // property name: deviceId
  private Device_POJO_Id _deviceId;

  protected void setDeviceId(Device_POJO_Id anId) {
    _deviceId = anId;
  }

  public Device_POJO_Id getDeviceId() {
    return _deviceId;
  }

  // property name: sequence

  private BigInteger _sequence;

  public BigInteger getSequence() {
    return _sequence;
  }

  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName() {
    return "deviceLog";
  }

  public String[] getManyToOneProperties() {
    String[] results = { "deviceId" };
    return results;
  }

  public String[] getSimpleProperties() {
    String[] results = { "sequence" };
    return results;
  }

}
