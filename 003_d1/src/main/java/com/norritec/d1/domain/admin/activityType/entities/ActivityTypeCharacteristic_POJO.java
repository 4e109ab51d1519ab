/*
 * Plain holder for the same characteristic value columns as ActivityTypeCharacteristic_DTO, plus a
 * composite key and a version. Its setters store values exactly as given, with no length limit,
 * and its fields start as null rather than the DTO's empty strings.
 */
package com.norritec.d1.domain.admin.activityType.entities;

public class ActivityTypeCharacteristic_POJO {


  private java.lang.String characteristicValue;
  private java.lang.String adhocCharacteristicValue;

  private java.lang.String characteristicValueForeignKey1;

  private java.lang.String characteristicValueFK2;

  private java.lang.String characteristicValueFK3;

  private java.lang.String characteristicValueFk4;

  private java.lang.String characteristicValueFK5;

  /**
   * ActivityTypeCharacteristic_DTO passes a limit of 50 for this field; this class applies none.
   */
  private java.lang.String searchCharacteristicValue;

  /**
   * Holds the activity type, characteristic type and sequence parts of the key.
   */
  private ActivityTypeCharacteristic_POJO_Id id;
  /**
   * Public, so it can be changed directly as well as through setVersion.
   */
  public long version;


  public ActivityTypeCharacteristic_POJO_Id getId() {
    return id;
  }

  public void setId(ActivityTypeCharacteristic_POJO_Id newId) {
    id = newId;
  }

  public java.lang.String getCharacteristicValue() {
    return characteristicValue;

  }
  public void setCharacteristicValue(java.lang.String value) {
    characteristicValue = value;
  }
  public java.lang.String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;

  }
  public void setAdhocCharacteristicValue(java.lang.String value) {
    adhocCharacteristicValue = value;
  }
  public java.lang.String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;

  }
  public void setCharacteristicValueForeignKey1(java.lang.String value) {
    characteristicValueForeignKey1 = value;
  }
  public java.lang.String getCharacteristicValueFK2() {
    return characteristicValueFK2;

  }
  public void setCharacteristicValueFK2(java.lang.String value) {
    characteristicValueFK2 = value;
  }
  public java.lang.String getCharacteristicValueFK3() {
    return characteristicValueFK3;

  }
  public void setCharacteristicValueFK3(java.lang.String value) {
    characteristicValueFK3 = value;
  }
  public java.lang.String getCharacteristicValueFk4() {
    return characteristicValueFk4;

  }
  public void setCharacteristicValueFk4(java.lang.String value) {
    characteristicValueFk4 = value;
  }
  public java.lang.String getCharacteristicValueFK5() {
    return characteristicValueFK5;

  }
  public void setCharacteristicValueFK5(java.lang.String value) {
    characteristicValueFK5 = value;
  }
  public java.lang.String getSearchCharacteristicValue() {
    return searchCharacteristicValue;

  }
  public void setSearchCharacteristicValue(java.lang.String value) {
    searchCharacteristicValue = value;
  }
  public long getVersion() {
    return version;
  }
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /**
   * Calls id.toString(), so id must be set before the object is printed; an id whose toString
   * gives "X" prints "Entity: X".
   */
  @Override
  public String toString(){
    return "Entity: " + id.toString();
  }
}
