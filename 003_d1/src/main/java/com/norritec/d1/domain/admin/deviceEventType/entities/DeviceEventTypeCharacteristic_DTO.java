package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Entity - Device Event Type Characteristic. <br>
 * Data transfer object (DTO) class.
 *
 */
public class DeviceEventTypeCharacteristic_DTO extends
  AbstractDataTransferObject<DeviceEventTypeCharacteristic> implements Versioned {

  /**
   * Starts at 0 until set from an entity.
   */
  private long version;
  /**
   * String fields start as empty strings, not null, so getters return "" for values never set.
   */
  private String characteristicValue = "";
  private String adhocCharacteristicValue = "";
  private String characteristicValueForeignKey1 = "";
  private String characteristicValueFK2 = "";
  private String characteristicValueFK3 = "";
  private String characteristicValueFk4 = "";
  private String characteristicValueFK5 = "";
  private String searchCharacteristicValue = "";

  /**
   * <p>
   * Retrieves this DTO's entity name.
   * </p>
   *
   * @return This DTO's entity name.
   */
  public String entityName() {

    // Must equal DeviceEventTypeCharacteristic.EntityProperties.getEntityName.
    return "deviceEventTypeCharacteristic";
  }

  /**
   * <p>
   * Retrieves the id that identifies this DTO.
   * </p>
   *
   * @return an id that identifies this DTO.
   */
  @Override
  public DeviceEventTypeCharacteristic_Id getId() {

    // The stored id must be a DeviceEventTypeCharacteristic_Id, otherwise this cast throws
    // ClassCastException. The change handler's prepareToAdd reads it through this method.
    return (DeviceEventTypeCharacteristic_Id) getAbstractId();
  }

  /**
   * @return The version number of this entity.
   */
  public long getVersion() {

    return this.version;
  }

  /**
   * Sets the version number of this entity.
   *
   * @param newVersion The <code>long</code>  newVersion.
   */
  public void setVersion(
    final long newVersion) {

    this.version = newVersion;
  }

  /**
   * @return Characteristic Value
   */
  public String getCharacteristicValue() {

    return this.characteristicValue;
  }

  /**
   * Sets Characteristic Value
   *
   * @param newValue The <code>String</code>  newValue.
   */
  public void setCharacteristicValue(
    final String newValue) {

    this.characteristicValue = newValue;
  }

  /**
   * @return Adhoc Char Val
   */
  public String getAdhocCharacteristicValue() {

    return this.adhocCharacteristicValue;
  }

  /**
   * Sets Adhoc Char Val
   *
   * @param newValue The <code>String</code>  newValue.
   */
  public void setAdhocCharacteristicValue(
    final String newValue) {

    // The name passed must be the property name, and 254 matches the length declared for
    // ADHOC_CHAR_VAL in the entity metadata.
    this.adhocCharacteristicValue =
      modifyVarCharString("adhocCharacteristicValue", newValue, 254);
  }

  /**
   * @return This field will contain foreign key reference information.
   */
  public String getCharacteristicValueForeignKey1() {

    return this.characteristicValueForeignKey1;
  }

  /**
   * Sets This field will contain foreign key reference information.
   *
   * @param newValue The <code>String</code>  newValue.
   */
  public void setCharacteristicValueForeignKey1(
    final String newValue) {

    // 50 matches the length declared for CHAR_VAL_FK1. The same limit applies to FK2 through FK5.
    this.characteristicValueForeignKey1 =
      modifyVarCharString("characteristicValueForeignKey1", newValue, 50);
  }

  /**
   * @return CharacteristicValueFK2
   */
  public String getCharacteristicValueFK2() {

    return this.characteristicValueFK2;
  }

  /**
   * Sets CharacteristicValueFK2
   *
   * @param newValue The <code>String</code>  newValue.
   */
  public void setCharacteristicValueFK2(
    final String newValue) {

    // The property name string uses the same mixed FK casing as the field name.
    this.characteristicValueFK2 =
      modifyVarCharString("characteristicValueFK2", newValue, 50);
  }

  /**
   * @return CharacteristicValueFK3
   */
  public String getCharacteristicValueFK3() {

    return this.characteristicValueFK3;
  }

  /**
   * Sets CharacteristicValueFK3
   *
   * @param newValue The <code>String</code>  newValue.
   */
  public void setCharacteristicValueFK3(
    final String newValue) {

    this.characteristicValueFK3 =
      modifyVarCharString("characteristicValueFK3", newValue, 50);
  }

  /**
   * @return CharacteristicValueFK4
   */
  public String getCharacteristicValueFk4() {

    return this.characteristicValueFk4;
  }

  /**
   * Sets CharacteristicValueFK4
   *
   * @param newValue The <code>String</code>  newValue.
   */
  public void setCharacteristicValueFk4(
    final String newValue) {

    // The name here is characteristicValueFk4 with a lowercase k, matching the field and the
    // entity property.
    this.characteristicValueFk4 =
      modifyVarCharString("characteristicValueFk4", newValue, 50);
  }

  /**
   * @return CharacteristicValueFK5
   */
  public String getCharacteristicValueFK5() {

    return this.characteristicValueFK5;
  }

  /**
   * Sets CharacteristicValueFK5
   *
   * @param newValue The <code>String</code>  newValue.
   */
  public void setCharacteristicValueFK5(
    final String newValue) {

    this.characteristicValueFK5 =
      modifyVarCharString("characteristicValueFK5", newValue, 50);
  }

  /**
   * @return Search Characteristic Value
   */
  public String getSearchCharacteristicValue() {

    return this.searchCharacteristicValue;
  }

  /**
   * Sets Search Characteristic Value
   *
   * @param newValue The <code>String</code>  newValue.
   */
  public void setSearchCharacteristicValue(
    final String newValue) {

    // 50 matches the length declared for SRCH_CHAR_VAL, the column the change handler refills on
    // every add or change.
    this.searchCharacteristicValue =
      modifyVarCharString("searchCharacteristicValue", newValue, 50);
  }

  /**
   * Creates a new entity populated using this DTO.
   *
   * @return The populated entity.
   */
  @Override
  public DeviceEventTypeCharacteristic newEntity() {

    // The cast relies on abstractNewEntity building an entity of this DTO's type.
    return (DeviceEventTypeCharacteristic) abstractNewEntity();
  }

  
}
