/*
 * Holds the version and string values of one communication characteristic row between callers and
 * the entity. The composite key is kept by the base class and read back through getId, where the
 * change handler's prepareToAdd reads it and may replace it. newEntity turns the values into an
 * entity through the base class.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class CommunicationInCharacteristic_DTO
        extends
        AbstractDataTransferObject<CommunicationInCharacteristic>
        implements
        Versioned {

  /**
   * Exposed through the Versioned getter and setter below.
   */
  private long version;
  /**
   * Every string field starts as an empty string rather than null, so a value that is never set
   * reads back as empty.
   */
  private String characteristicValue = "";
  private String adhocCharacteristicValue = "";
  private String characteristicValueForeignKey1 = "";
  private String characteristicValueFK2 = "";
  private String characteristicValueFK3 = "";
  private String characteristicValueFk4 = "";
  private String characteristicValueFK5 = "";
  private String searchCharacteristicValue = "";

  @Override
  public String entityName() {
    return "communicationInCharacteristic";
  }

  @Override
  public CommunicationInCharacteristic_Id getId() {
    // Narrows the base class's untyped id to the composite key of communication, characteristic
    // type and sequence.
    return (CommunicationInCharacteristic_Id) getAbstractId();
  }

  @Override
  public long getVersion() {
    return version;
  }

  @Override
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String getCharacteristicValue() {
    return characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    // Stored exactly as given; unlike the other string setters, this value does not pass through
    // modifyVarCharString.
    this.characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    // The property name and the limit of 254 passed here match the adhocCharacteristicValue entry
    // in the entity's metadata; the foreign-key and search setters below pass 50 in the same way.
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1",
            value,
            50);
  }

  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }

  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }

  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }

  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }

  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
  }

  @Override
  public CommunicationInCharacteristic newEntity() {
    // Narrows the base class's result to the characteristic entity type.
    return (CommunicationInCharacteristic) abstractNewEntity();
  }
}
