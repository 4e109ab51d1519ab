/*
 * Holds the column values of one MeasuringComponentSetCharacteristic as it moves between the
 * entity and persistence: a version number, eight string values, and the composite id kept by the
 * base class. Its string fields start as empty strings rather than null. Most setters pass the new
 * value through modifyVarCharString, with the field name and a column length, before storing it.
 * getId and newEntity narrow the base class results to this entity's own types, so the id stored
 * there must be a MeasuringComponentSetCharacteristic_Id. The change handler's prepareToAdd relies
 * on this when it casts the DTO and replaces its id.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data transfer object for MeasuringComponentSetCharacteristic.
 */
public class MeasuringComponentSetCharacteristic_DTO extends AbstractDataTransferObject<MeasuringComponentSetCharacteristic> implements Versioned {

  private long version;
  private String characteristicValueForeignKey1 = "";
  private String characteristicValueFK2 = "";
  private String characteristicValueFK5 = "";
  private String characteristicValue = "";
  private String adhocCharacteristicValue = "";
  private String searchCharacteristicValue = "";
  private String characteristicValueFK3 = "";
  private String characteristicValueFk4 = "";

  @Override
  public String entityName() {
    // Entity name with a lower-case first letter, the same string that the id and POJO id return
    // from getEntityName.
    return "measuringComponentSetCharacteristic";
  }

  @Override
  public MeasuringComponentSetCharacteristic_Id getId() {
    // Casts the base class id, so a ClassCastException follows if any other id type was stored
    // there.
    return (MeasuringComponentSetCharacteristic_Id) getAbstractId();
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }

  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }

  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }

  public String getCharacteristicValue() {
    return characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    // Stores the value as given, with no modifyVarCharString call, unlike the other string setters
    // here.
    this.characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    // Uses a length of 254, the only string limit in this class above 50.
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }

  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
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

  @Override
  public MeasuringComponentSetCharacteristic newEntity() {
    // Narrows the result of abstractNewEntity to this entity type.
    return (MeasuringComponentSetCharacteristic) abstractNewEntity();
  }

}
