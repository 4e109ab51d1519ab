/*
 * Plain mutable record of a network location characteristic: a composite key, the characteristic
 * value, an ad hoc value, five foreign-key value slots, a search value and a version number. Each
 * getter and setter just reads or writes its field, with no checks, no loading and no change
 * tracking.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

public class NetworkLocationCharacteristic_POJO {

  /**
   * Holds the key parts (network location, characteristic type, sequence) as defined in
   * NetworkLocationCharacteristic_POJO_Id.
   */
  private NetworkLocationCharacteristic_POJO_Id id;

  private String characteristicValue;

  private String adhocCharacteristicValue;

  /**
   * The value slots are independent strings; nothing here keeps them consistent with one another
   * or with the key's characteristic type.
   */
  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  private String searchCharacteristicValue;

  /**
   * The field is public, so it can be changed directly as well as through getVersion and
   * setVersion; both reach the same value.
   */
  public long   version;

  public NetworkLocationCharacteristic_POJO_Id getId() {
    return this.id;
  }

  public void setId(NetworkLocationCharacteristic_POJO_Id newId) {
    this.id = newId;
  }

  public String getCharacteristicValue() {
    return this.characteristicValue;
  }

  public void setCharacteristicValue(
                                                                      String value) 
  {
    this.characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(
                                                                      String value) 
  {
    this.adhocCharacteristicValue = value;
  }

  public String getCharacteristicValueForeignKey1() {
    return this.characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(
                                                                      String value) 
  {
    this.characteristicValueForeignKey1 = value;
  }

  public String getCharacteristicValueFK2() {
    return this.characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(
                                                                      String value) 
  {
    this.characteristicValueFK2 = value;
  }

  public String getCharacteristicValueFK3() {
    return this.characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(
                                                                      String value) 
  {
    this.characteristicValueFK3 = value;
  }

  public String getCharacteristicValueFk4() {
    return this.characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(
                                                                      String value) 
  {
    this.characteristicValueFk4 = value;
  }

  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(
                                                                      String value) 
  {
    this.characteristicValueFK5 = value;
  }

  public String getSearchCharacteristicValue() {
    return this.searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(
                                                                      String value) 
  {
    this.searchCharacteristicValue = value;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Shows only the key; with no id set, this.id.toString() throws NullPointerException.
   */
  @Override
  public String toString() {
    return "Entity: " + this.id.toString();
  }

}
