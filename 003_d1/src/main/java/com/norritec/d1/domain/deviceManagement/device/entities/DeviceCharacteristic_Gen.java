package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Device CharacteristicEntity generated method declarations.
 *
 * <p>This code is generated. Do not modify.</p>
 *
 */

public abstract class DeviceCharacteristic_Gen extends AbstractBusinessEntity<DeviceCharacteristic> {
  /**
   * Returns a reference to this entity with business type DeviceCharacteristic
   */
  protected DeviceCharacteristic thisEntity() {
    // The cast succeeds only in subclasses that also implement DeviceCharacteristic, as
    // DeviceCharacteristic_Per does.
    return (DeviceCharacteristic)this;
  }

  public DeviceCharacteristic_Id getId() {
    // Every accessor in this class throws, so a concrete subclass must override each one before
    // the entity can be used.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Sets the DeviceCharacteristic_DTO as the current stage version of the object.
   */
  public void setDTO(DeviceCharacteristic_DTO lowestDto) {
    // Overload for the concrete DTO type, chosen whenever the argument's static type is
    // DeviceCharacteristic_DTO.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }


  /**
   * Returns a DeviceCharacteristic_DTO object that describes the current stage version of this object.
   */
  public DeviceCharacteristic_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }


  /**
   * Sets this object to equal the stage version of the provided DTO.
   */
  public void setDTO(DataTransferObject<DeviceCharacteristic> dto) {
    // Java chooses this overload only when the argument's static type is the general
    // DataTransferObject.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the SimpleEntityLists that are owned by the entity that owns this
   * DeviceCharacteristic.
   */
  public List<SimpleEntityList<DeviceCharacteristic>> getOwningLists() {
    // Callers get the lists that hold this child, so it can be added to or removed from its owner.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }


}
