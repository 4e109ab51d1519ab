package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Carries a characteristic's values between callers and the entity. The version supports
 * optimistic locking.
 */
public class DeviceConfigurationTypeCharacteristic_DTO
    extends
    AbstractDataTransferObject<DeviceConfigurationTypeCharacteristic>
    implements Versioned {
  /**
   * inner field to hold the entity version number, an optimistic locking mechanism used by the framework to support
   * concurrent data modification.
   */
  private long version;

  /**
   * Value of the characteristic. Validations on the characteristic value may be
   * attached to the characteristic type.
   */
  private String characteristicValue = "";

  /**
   * This field stores the value of the adhoc characteristic.
   */
  private String adhocCharacteristicValue = "";

  /**
   * Foreign key value 1 of the characteristic.
   */
  private String characteristicValueForeignKey1 = "";

  /**
   * Foreign key value 2 of the characteristic.
   */
  private String characteristicValueFK2 = "";

  /**
   * Foreign key value 3 of the characteristic.
   */
  private String characteristicValueFK3 = "";

  /**
   * Foreign key value 4 of the characteristic.
   */
  private String characteristicValueFk4 = "";

  /**
   * Foreign key value 5 of the characteristic.
   */
  private String characteristicValueFK5 = "";

  /**
   * The search form of the characteristic value, used when searching characteristic values.
   */
  private String searchCharacteristicValue = "";

  /**
   * Return the name of the entity used when retrieving a new instance of an entity by name.
   * 
   * @return String containing the entity name associated with this DTO.
   */
  public String entityName() {
    return "deviceConfigurationTypeCharacteristic";
  }

  /**
   * Returns the id of this characteristic.
   */
  @Override
  public DeviceConfigurationTypeCharacteristic_Id getId() {
    // The cast assumes the abstract id held by this DTO is always a
    // DeviceConfigurationTypeCharacteristic_Id.
    return (DeviceConfigurationTypeCharacteristic_Id) getAbstractId();
  }

  /**
   * getVersion returns the current version of the entity in question.
   */
  public long getVersion() {
    return this.version;
  }

  /**
   * setVersion sets the current version of the entity in question.
   */
  public void setVersion(long newValue) {
    // The version is kept as given. It is compared on save for optimistic locking.
    this.version = newValue;
  }

  /**
   * Value of the characteristic. Validations on the characteristic value may be
   * attached to the characteristic type.
   */
  public String getCharacteristicValue() {
    return this.characteristicValue;
  }

  /**
   * Value of the characteristic. Validations on the characteristic value may be
   * attached to the characteristic type.
   */
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  /**
   * This field stores the value of the adhoc characteristic.
   */
  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }

  /**
   * This field stores the value of the adhoc characteristic.
   */
  public void setAdhocCharacteristicValue(String value) {
    // The field name and the limit of 254 passed here match the column in EntityProperties. Change
    // them together.
    this.adhocCharacteristicValue = modifyVarCharString(
        "adhocCharacteristicValue", value, 254);
  }

  /**
   * Foreign key value 1 of the characteristic.
   */
  public String getCharacteristicValueForeignKey1() {
    return this.characteristicValueForeignKey1;
  }

  /**
   * Foreign key value 1 of the characteristic.
   */
  public void setCharacteristicValueForeignKey1(String value) {
    // The limit of 50 matches the characteristicValueForeignKey1 column length in
    // EntityProperties.
    this.characteristicValueForeignKey1 = modifyVarCharString(
        "characteristicValueForeignKey1", value, 50);
  }

  /**
   * Foreign key value 2 of the characteristic.
   */
  public String getCharacteristicValueFK2() {
    return this.characteristicValueFK2;
  }

  /**
   * Foreign key value 2 of the characteristic.
   */
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2",
        value, 50);
  }

  /**
   * Foreign key value 3 of the characteristic.
   */
  public String getCharacteristicValueFK3() {
    return this.characteristicValueFK3;
  }

  /**
   * Foreign key value 3 of the characteristic.
   */
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3",
        value, 50);
  }

  /**
   * Foreign key value 4 of the characteristic.
   */
  public String getCharacteristicValueFk4() {
    return this.characteristicValueFk4;
  }

  /**
   * Foreign key value 4 of the characteristic.
   */
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4",
        value, 50);
  }

  /**
   * Foreign key value 5 of the characteristic.
   */
  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }

  /**
   * Foreign key value 5 of the characteristic.
   */
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5",
        value, 50);
  }

  /**
   * The search form of the characteristic value, used when searching characteristic values.
   */
  public String getSearchCharacteristicValue() {
    return this.searchCharacteristicValue;
  }

  /**
   * The search form of the characteristic value, used when searching characteristic values.
   */
  public void setSearchCharacteristicValue(String value) {
    // The limit of 50 matches the searchCharacteristicValue column. The change handler also writes
    // this field on save.
    this.searchCharacteristicValue = modifyVarCharString(
        "searchCharacteristicValue", value, 50);
  }

  /** This method returns a newly created entity */
  @Override
  public DeviceConfigurationTypeCharacteristic newEntity() {
    // Builds an entity of the type named by entityName from this DTO's values.
    return (DeviceConfigurationTypeCharacteristic) abstractNewEntity();
  }

}
