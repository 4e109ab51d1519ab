/*
 * Plain bean that carries the same eight characteristic value strings as
 * DynamicOptionCharacteristic_Per, plus a composite key and a version number; its accessors only
 * read and write fields.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

/**
 * Simple POJO for DynamicOptionCharacteristic
 *
 */
public class DynamicOptionCharacteristic_POJO {
  /**
   * Key in POJO form, holding the dynamic option, characteristic type and effective date parts.
   */
  private DynamicOptionCharacteristic_POJO_Id id;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  /**
   * Field names mix ForeignKey1, FK2 and Fk4 casing, and each accessor follows its field's
   * spelling exactly, so a rename has to change both.
   */
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;
  /**
   * Public and also reachable through getVersion and setVersion; it holds whatever version the
   * caller last set.
   */
  public long version;

  public DynamicOptionCharacteristic_POJO_Id getId() {
    return id;
  }

  public void setId(final DynamicOptionCharacteristic_POJO_Id newId) {
    id = newId;
  }

  public String getCharacteristicValue() {
    return characteristicValue;
  }

  public void setCharacteristicValue(final String value) {
    characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(final String value) {
    adhocCharacteristicValue = value;
  }

  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(final String value) {
    characteristicValueForeignKey1 = value;
  }

  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(final String value) {
    characteristicValueFK2 = value;
  }

  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(final String value) {
    characteristicValueFK3 = value;
  }

  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(final String value) {
    characteristicValueFk4 = value;
  }

  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(final String value) {
    characteristicValueFK5 = value;
  }

  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(final String value) {
    searchCharacteristicValue = value;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(final long newVersion) {
    version = newVersion;
  }

  @Override
  public String toString() {
    // Requires id to be set, since id.toString() is called without a null check.
    return "Entity: " + id.toString();
  }
}
