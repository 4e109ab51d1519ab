/*
 * Abstract base for the parameter entity. Its key, value, type, DTO and owning-list accessors each
 * throw UnsupportedOperationException unless a subclass overrides them, and thisEntity gives
 * subclasses a typed view of the instance.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class DeviceLogParameter_Gen extends AbstractBusinessEntity<DeviceLogParameter> {
  protected DeviceLogParameter thisEntity() {
    // The cast succeeds only when the concrete subclass also implements DeviceLogParameter.
    return (DeviceLogParameter) this;
  }

  // Connection to generated code.
  public DeviceLogParameter_Id getId() {
    // Every accessor from here on throws UnsupportedOperationException unless a subclass overrides
    // it, so calling them on an instance that does not override them fails at run time.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getMessageParameterValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MessageParameterTypeLookup getMessageParameterType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * One overload takes the concrete DTO type and the other takes the generic interface; a subclass
   * needs to override both.
   */
  public void setDTO(DeviceLogParameter_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public DeviceLogParameter_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<DeviceLogParameter> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public List<SimpleEntityList<DeviceLogParameter>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}
