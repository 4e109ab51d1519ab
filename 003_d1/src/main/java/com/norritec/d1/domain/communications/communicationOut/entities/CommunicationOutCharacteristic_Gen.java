package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * This is an implementation for base entity CommunicationOutCharacteristic
 */
public abstract class CommunicationOutCharacteristic_Gen extends
        AbstractBusinessEntity<CommunicationOutCharacteristic> {

  /**
   * [AUTOGEN Java Entity Generator] Method to derive a variable of type
   * CommunicationOutCharacteristic using the value of this. This method can be
   * used to directly access functions and code specific to implementations of
   * this EntityInterface.
   */
  protected CommunicationOutCharacteristic thisEntity() {
    // The cast succeeds only when the concrete instance implements CommunicationOutCharacteristic.
    // Otherwise ClassCastException is thrown.
    return (CommunicationOutCharacteristic) this;
  }

  /**
   *[AUTOGEN] 
   * Accessor method for the id property value
   * @return the value of the id property
   */
  public CommunicationOutCharacteristic_Id getId() {
    // Every accessor in this class throws UnsupportedOperationException. Values are available only
    // where a subclass overrides the method.
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValue property value
   * @return the value of the characteristicValue property
   */
  public String getCharacteristicValue() {
    // Throws unless overridden, like getId.
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   *[AUTOGEN] 
   * Accessor method for the adhocCharacteristicValue property value
   * @return the value of the adhocCharacteristicValue property
   */
  public String getAdhocCharacteristicValue() {
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValueForeignKey1 property value
   * @return the value of the characteristicValueForeignKey1 property
   */
  public String getCharacteristicValueForeignKey1() {
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValueFK2 property value
   * @return the value of the characteristicValueFK2 property
   */
  public String getCharacteristicValueFK2() {
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValueFK3 property value
   * @return the value of the characteristicValueFK3 property
   */
  public String getCharacteristicValueFK3() {
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValueFk4 property value
   * @return the value of the characteristicValueFk4 property
   */
  public String getCharacteristicValueFk4() {
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   *[AUTOGEN] 
   * Accessor method for the characteristicValueFK5 property value
   * @return the value of the characteristicValueFK5 property
   */
  public String getCharacteristicValueFK5() {
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   *[AUTOGEN] 
   * Accessor method for the searchCharacteristicValue property value
   * @return the value of the searchCharacteristicValue property
   */
  public String getSearchCharacteristicValue() {
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   * [AUTOGEN] Setter for the DTO. Generated code for this method will set the
   * associated values in this entity.
   * 
   * @param lowestDto
   *          The data transfer object to set the values from.
   */
  public void setDTO(CommunicationOutCharacteristic_DTO lowestDto) {
    // Typed overload. Throws unless overridden.
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   * [AUTOGEN] Builds the DTO for this entity. This implementation throws,
   * since this method should be overridden by generated persistence code.
   * 
   * @return the built DTO.
   */
  @Override
  public CommunicationOutCharacteristic_DTO getDTO() {
    // Throws unless overridden, so no DTO can be built from an instance that keeps this body.
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   * [AUTOGEN] Setter for the DTO from a generic data transfer object.
   */
  public void setDTO(DataTransferObject<CommunicationOutCharacteristic> dto) {
    // Generic overload of setDTO. It also throws unless overridden.
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }

  /**
   * [AUTOGEN Java Entity Generator] Return all the owning lists that this
   * entity is a child of, searching up the ownership hierarchy.
   */
  public List<SimpleEntityList<CommunicationOutCharacteristic>> getOwningLists() {
    // Throws unless overridden, so ownership lists cannot be read from an instance that keeps this
    // body.
    throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
  }
}
