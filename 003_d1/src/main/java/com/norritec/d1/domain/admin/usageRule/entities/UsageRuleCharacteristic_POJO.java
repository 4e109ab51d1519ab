/*
 * Plain bean holding the stored data of a usage rule characteristic: its composite key, the
 * characteristic value, an ad hoc value, five foreign-key values, a search value and a version
 * number. Every field has a getter and a setter that read or write it directly, with no checks and
 * no freshness tracking. It is a simple data carrier, separate from the framework entity, whose
 * getters check freshness before returning.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

public class UsageRuleCharacteristic_POJO {
  private UsageRuleCharacteristic_POJO_Id id;

  private String characteristicValue;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  private String searchCharacteristicValue;

  /**
   * Public, unlike the other fields, so it can be read or written without its accessors. Its
   * getter's comment describes it as the optimistic-locking version. As a long it starts at 0
   * until set.
   */
  public long version;

  /**
   * Getter for id
   */
  public UsageRuleCharacteristic_POJO_Id getId() {
    return this.id;
  }

  /**
   * Setter for id
   */
  public void setId(UsageRuleCharacteristic_POJO_Id newId) {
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

  /**
   * optimistic locking version column
   */
  public long getVersion() {
    return this.version;
  }

  /**
   * (optimistic locking version column) Setter for version
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Dereferences id directly, so calling this before setId throws NullPointerException.
   */
  @Override
  public String toString() {
    return "Entity: " + this.id.toString();
  }
}
