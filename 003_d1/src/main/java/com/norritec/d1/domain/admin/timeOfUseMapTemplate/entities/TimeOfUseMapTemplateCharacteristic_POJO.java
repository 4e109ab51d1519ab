/*
 * Holds one characteristic row of a time-of-use map template as a plain bean. The row has a
 * composite key object, a value, an ad-hoc value, five foreign-key value slots, a search value and
 * a version. Every accessor only reads or writes its own field, with no checks or conversions, so
 * the object carries whatever state its caller gives it.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

/**
 * Time of Use Map Template Characteristic
 */
public class TimeOfUseMapTemplateCharacteristic_POJO {
  /**
   * Composite key made of the owning template, characteristic type and sequence. It stays null
   * until setId is called, and toString relies on it.
   */
  private TimeOfUseMapTemplateCharacteristic_POJO_Id id;

  /**
   * Characteristic Value
   */
  private String characteristicValue;

  /**
   * Ad-hoc Characteristic Value
   */
  private String adhocCharacteristicValue;

  /**
   * First of five foreign-key value slots. The five names are spelled differently (ForeignKey1,
   * FK2, FK3, Fk4, FK5), and each accessor uses its own field's exact spelling, so match that
   * spelling when mapping them.
   */
  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  /**
   * Search Key Characteristic Value
   */
  private String searchCharacteristicValue;

  /**
   * Version
   */
  public long version;

  public TimeOfUseMapTemplateCharacteristic_POJO() {
  }

  public TimeOfUseMapTemplateCharacteristic_POJO_Id getId() {
    return this.id;
  }

  public void setId(TimeOfUseMapTemplateCharacteristic_POJO_Id newId) {
    this.id = newId;
  }

  public String getCharacteristicValue() {
    return this.characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  public String getCharacteristicValueForeignKey1() {
    return this.characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  public String getCharacteristicValueFK2() {
    return this.characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  public String getCharacteristicValueFK3() {
    return this.characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  public String getCharacteristicValueFk4() {
    return this.characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  public String getSearchCharacteristicValue() {
    return this.searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Prints only the key. It needs id to be set, because with a null id this call throws
   * NullPointerException.
   */
  public String toString() {
    return "Entity: " + this.id.toString();
  }
}
