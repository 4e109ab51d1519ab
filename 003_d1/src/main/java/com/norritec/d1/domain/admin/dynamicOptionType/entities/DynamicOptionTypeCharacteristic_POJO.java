package com.norritec.d1.domain.admin.dynamicOptionType.entities;

/**
 * GENERATED CLASS - DO NOT MODIFY
 */
public class DynamicOptionTypeCharacteristic_POJO {
  /**
   * This is a plain holder with the same value fields as the entity. Nothing here checks input,
   * and any field may be null.
   */
  private DynamicOptionTypeCharacteristic_POJO_Id id;
  
  private String characteristicValue;
  
  private String adhocCharacteristicValue;
  
  private String characteristicValueForeignKey1;
  
  private String characteristicValueFK2;
  
  private String characteristicValueFK3;
  
  private String characteristicValueFk4;
  
  private String characteristicValueFK5;
  
  private String searchCharacteristicValue;
  
  /**
   * A value that represents the version of the entity.
   *
   */
  public long version;
  
  /**
   * @return Gets id.
   *
   */
  public DynamicOptionTypeCharacteristic_POJO_Id getId() {
    return id;
  }
  
  /**
   * @param newId
   *
   */
  public void setId(DynamicOptionTypeCharacteristic_POJO_Id newId) {
    id = newId;
  }
  
  /**
   * @return Gets characteristicValue.
   *
   */
  public String getCharacteristicValue() {
    return characteristicValue;
  }
  
  /**
   * @param value
   *
   */
  public void setCharacteristicValue(String value) {
    characteristicValue = value;
  }
  
  /**
   * @return Gets adhocCharacteristicValue.
   *
   */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }
  
  /**
   * @param value
   *
   */
  public void setAdhocCharacteristicValue(String value) {
    adhocCharacteristicValue = value;
  }
  
  /**
   * @return Gets characteristicValueForeignKey1.
   *
   */
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }
  
  /**
   * @param value
   *
   */
  public void setCharacteristicValueForeignKey1(String value) {
    characteristicValueForeignKey1 = value;
  }
  
  /**
   * @return Gets characteristicValueFK2.
   *
   */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }
  
  /**
   * @param value
   *
   */
  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = value;
  }
  
  /**
   * @return Gets characteristicValueFK3.
   *
   */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }
  
  /**
   * @param value
   *
   */
  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = value;
  }
  
  /**
   * @return Gets characteristicValueFk4.
   *
   */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }
  
  /**
   * @param value
   *
   */
  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = value;
  }
  
  /**
   * @return Gets characteristicValueFK5.
   *
   */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }
  
  /**
   * @param value
   *
   */
  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
  }
  
  /**
   * @return Gets searchCharacteristicValue.
   *
   */
  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }
  
  /**
   * @param value
   *
   */
  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = value;
  }
  
  /**
   * Gets the version of the object.
   *
   */
  public long getVersion() {
    // The version field is also public, so code can change it directly without going through
    // setVersion.
    return this.version;
  }
  
  /**
   * Sets the version of the object.
   *
   * @param newVersion
   *
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  
  @Override
  public String toString() {
    // This throws NullPointerException when toString is called before setId.
    return "Entity: " + id.toString();
  }
}
