/*
 * Carries a copy of one device characteristic's values, kept apart from the entity, so they can be
 * read, changed and handed back. The id comes from the inherited abstract id and is cast to
 * DeviceCharacteristic_Id. The version is held here for the Versioned contract. Most setters pass
 * the value through the inherited modifyVarCharString, together with the field's own name and its
 * length limit. newEntity asks the base class for a fresh entity.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Device CharacteristicEntity
 * D1-DeviceCharacteristic
 */
public class DeviceCharacteristic_DTO extends AbstractDataTransferObject<DeviceCharacteristic> implements Versioned {

  /**
   * The persistent entity's getDTO fills this from the entity's version. setAbstractDTOValues
   * later hands it back to touchVersion.
   */
  private long version;
  /**
   * Every string field starts as an empty string, not null, so a new DTO reads back empty text
   * until a setter runs.
   */
  private String characteristicValue = "";
  /**
   * The Characteristic Value.
   *
   * maximum length: 254 characters.
   */
  private String adhocCharacteristicValue = "";
  /**
   * maximum length: 50 characters.
   */
  private String characteristicValueForeignKey1 = "";
  /**
   * maximum length: 50 characters.
   */
  private String characteristicValueFK2 = "";
  /**
   * maximum length: 50 characters.
   */
  private String characteristicValueFK3 = "";
  /**
   * maximum length: 50 characters.
   */
  private String characteristicValueFk4 = "";
  /**
   * maximum length: 50 characters.
   */
  private String characteristicValueFK5 = "";
  /**
   * maximum length: 50 characters.
   */
  private String searchCharacteristicValue = "";

  /**
   * Identifies the entity name to which this data transfer object belongs.
   */
  public String entityName() {
    return "deviceCharacteristic";
  }

  public DeviceCharacteristic_Id getId() {
    // The base class keeps the id untyped, so the cast expects a DeviceCharacteristic_Id to have
    // been stored.
    return (DeviceCharacteristic_Id) getAbstractId();
  }

  /**
   * The version of the entity.
   */
  public long getVersion() {
    return version;
  }

  /**
   * The version of the entity.
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String getCharacteristicValue() {
    return characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    // The field name and the limit 254 go to the inherited helper, and its result is what gets
    // stored.
    adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value,
            254);
  }

  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    // The four FK setters and the search value setter below follow the same pattern, with a limit
    // of 50.
    characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value,
            50);
  }

  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value,
            50);
  }

  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value,
            50);
  }

  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value,
            50);
  }

  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value,
            50);
  }

  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value,
            50);
  }

    public DeviceCharacteristic newEntity() {
        // Creation is left to the base class, and the result is narrowed to DeviceCharacteristic.
        return (DeviceCharacteristic) abstractNewEntity();
    }


}
