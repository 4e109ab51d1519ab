/*
 * Plain mutable holder for one event characteristic's data, with a POJO composite id, eight string
 * value fields and a version number. Every getter returns its field and every setter assigns it
 * directly, with no freshness check, validation or link to the persistent entity; the field set
 * mirrors the persistent class so values can be copied field by field between the two.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

public class DynamicOptionEventCharacteristic_POJO {

  /**
   * Composite key of event, characteristic type and sequence; toString reads it, so it should be
   * set before the object is printed.
   */
  private DynamicOptionEventCharacteristic_POJO_Id id;

  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;
  /**
   * Public as well as exposed through getVersion and setVersion, so it can be changed without
   * going through the accessor.
   */
  public long version;

  public DynamicOptionEventCharacteristic_POJO() {

  }

  public DynamicOptionEventCharacteristic_POJO_Id getId() {
    return this.id;
  }

  public void setId(DynamicOptionEventCharacteristic_POJO_Id newId) {
    this.id = newId;
  }

  /**
   * Characteristic value
   */
  public String getCharacteristicValue() {
    return this.characteristicValue;
  }

  /**
   * Characteristic value
   */
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  /**
   * Adhoc characteristic value
   */
  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }

  /**
   * Adhoc characteristic value
   */
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  /**
   * Characteristic Value Foreign Key 1
   */
  public String getCharacteristicValueForeignKey1() {
    return this.characteristicValueForeignKey1;
  }

  /**
   * Characteristic Value Foreign Key 1
   */
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  /**
   * Characteristic Value FK2
   */
  public String getCharacteristicValueFK2() {
    return this.characteristicValueFK2;
  }

  /**
   * Characteristic Value FK2
   */
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  /**
   * Characteristic Value FK3
   */
  public String getCharacteristicValueFK3() {
    return this.characteristicValueFK3;
  }

  /**
   * Characteristic Value FK3
   */
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  /**
   * Characteristic Value FK4
   */
  public String getCharacteristicValueFk4() {
    return this.characteristicValueFk4;
  }

  /**
   * Characteristic Value FK4
   */
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  /**
   * Characteristic Value FK5
   */
  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }

  /**
   * Characteristic Value FK5
   */
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  /**
   * Search Characteristic value.
   */
  public String getSearchCharacteristicValue() {
    return this.searchCharacteristicValue;
  }

  /**
   * Search Characteristic value.
   */
  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  @Override
  public String toString() {
    // Shows only the id, not the characteristic values.
    return "Entity: " + this.id.toString();
  }

}
