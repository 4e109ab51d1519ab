package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base class of the Device Event Type Characteristic entity. Its accessors are overridden by
 * generated persistence code.
 *
 */
public abstract class DeviceEventTypeCharacteristic_Gen extends AbstractBusinessEntity<DeviceEventTypeCharacteristic> {

  /**
   * Provides a safely cast reference to this instance.
   *
   * @return The current entity, cast to {@linkplain DeviceEventTypeCharacteristic}.
   */
  protected DeviceEventTypeCharacteristic thisEntity() {

    // This abstract class does not itself implement DeviceEventTypeCharacteristic, so the cast
    // succeeds only in a subclass that does.
    return (DeviceEventTypeCharacteristic) this;
  }

  
  /**
   * @return The id of this entity.
   */
  public DeviceEventTypeCharacteristic_Id getId() {

    // Every accessor here throws UnsupportedOperationException unless a subclass overrides it, so
    // calling one on an instance without those overrides fails at run time.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
  /**
   * @return Characteristic Value
   */
  public String getCharacteristicValue() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
  /**
   * @return Adhoc Char Val
   */
  public String getAdhocCharacteristicValue() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
  /**
   * @return This field will contain foreign key reference information.
   */
  public String getCharacteristicValueForeignKey1() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
  /**
   * @return CharacteristicValueFK2
   */
  public String getCharacteristicValueFK2() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
  /**
   * @return CharacteristicValueFK3
   */
  public String getCharacteristicValueFK3() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
  /**
   * @return CharacteristicValueFK4
   */
  public String getCharacteristicValueFk4() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
  /**
   * @return CharacteristicValueFK5
   */
  public String getCharacteristicValueFK5() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
  /**
   * @return Search Characteristic Value
   */
  public String getSearchCharacteristicValue() {

    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Sets the entity's values from the given DTO.
   *
   * @param lowestDTO The DTO to take the values from
   *
   */
  public void setDTO(
    final DeviceEventTypeCharacteristic_DTO lowestDTO) {

    // Typed overload of setDTO. It throws just like the generic one until overridden.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * @return The DTO for this entity.
   */
  @Override
  public DeviceEventTypeCharacteristic_DTO getDTO() {

    // The change handler and DTO callers depend on an override returning
    // DeviceEventTypeCharacteristic_DTO.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Sets the entity's values from the given DTO.
   *
   * @param lowestDTO The DTO to take the values from
   *
   */
  public void setDTO(
    final DataTransferObject<DeviceEventTypeCharacteristic> lowestDTO) {

    // Generic overload. Both setDTO forms need overriding, because callers may reach either one.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the lists that this entity can be owned by.
   */
  public List<SimpleEntityList<DeviceEventTypeCharacteristic>> getOwningLists() {

    // Lists the owning lists of this child entity. It throws until overridden, like the accessors
    // above.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
}
