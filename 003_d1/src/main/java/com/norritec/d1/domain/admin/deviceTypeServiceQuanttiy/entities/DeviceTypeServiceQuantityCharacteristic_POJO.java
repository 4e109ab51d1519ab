package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

/**
 * POJO for the device type service quantity characteristic entity.
 */
public class DeviceTypeServiceQuantityCharacteristic_POJO {

  /**
   * The Id Member Variable.
   * <p>
   * Unique identifier of the entity.
   * 
   */
  private DeviceTypeServiceQuantityCharacteristic_POJO_Id id;

  /**
   * Field and accessor names mix the ForeignKey, FK and Fk spellings. The persistent class and the
   * DTO use these same names, so keep each spelling as it stands.
   */
  private String characteristicValue;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  /**
   * Stored as its own field beside the characteristic value. Nothing in this class derives it from
   * the other values.
   */
  private String searchCharacteristicValue;

  /**
   * Member for optimistic locking of the instance.
   */
  public long version;

  /**
   * Getter accessor for unique identifier.
   * 
   */
  public DeviceTypeServiceQuantityCharacteristic_POJO_Id getId() {
    return id;
  }

  /**
   * Setter accessor for unique identifier.
   * 
   */
  public void setId(
      DeviceTypeServiceQuantityCharacteristic_POJO_Id newId) {
    this.id = newId;
  }

  /**
   * Getter for the Characteristic Value of the POJO Characteristic Entity.
   * 
   */
  public String getCharacteristicValue() {
    return characteristicValue;
  }

  /**
   * Setter for the Characteristic Value of the POJO Characteristic Entity.
   * 
   */
  public void setCharacteristicValue(String theCharacteristicValue) {
    this.characteristicValue = theCharacteristicValue;
  }

  /**
   * Getter for the Adhoc Characteristic Value of the POJO Characteristic Entity.
   * 
   */
  public String getAdhocCharacteristicValue() {
    return adhocCharacteristicValue;
  }

  /**
   * Setter for the Adhoc Characteristic Value of the POJO Characteristic Entity.
   * 
   */
  public void setAdhocCharacteristicValue(String theAdhocCharacteristicValue) {
    this.adhocCharacteristicValue = theAdhocCharacteristicValue;
  }

  /**
   * Getter for the Characteristic Value Foreign Key 1 of the POJO Characteristic Entity.
   * 
   */
  public String getCharacteristicValueForeignKey1() {
    return characteristicValueForeignKey1;
  }

  /**
   * Setter for the Characteristic Value Foreign Key 1 of the POJO Characteristic Entity.
   * 
   */
  public void setCharacteristicValueForeignKey1(
      String theCharacteristicValueForeignKey1) {
    this.characteristicValueForeignKey1 = theCharacteristicValueForeignKey1;
  }

  /**
   * Getter for the Characteristic Value Foreign Key 2 of the POJO Characteristic Entity.
   * 
   */
  public String getCharacteristicValueFK2() {
    return characteristicValueFK2;
  }

  /**
   * Setter for the Characteristic Value Foreign Key 2 of the POJO Characteristic Entity.
   * 
   */
  public void setCharacteristicValueFK2(String theCharacteristicValueFK2) {
    this.characteristicValueFK2 = theCharacteristicValueFK2;
  }

  /**
   * Getter for the Characteristic Value Foreign Key 3 of the POJO Characteristic Entity.
   * 
   */
  public String getCharacteristicValueFK3() {
    return characteristicValueFK3;
  }

  /**
   * Setter for the Characteristic Value Foreign Key 3 of the POJO Characteristic Entity.
   * 
   */
  public void setCharacteristicValueFK3(String theCharacteristicValueFK3) {
    this.characteristicValueFK3 = theCharacteristicValueFK3;
  }

  /**
   * Getter for the Characteristic Value Foreign Key 4 of the POJO Characteristic Entity.
   * 
   */
  public String getCharacteristicValueFk4() {
    return characteristicValueFk4;
  }

  /**
   * Setter for the Characteristic Value Foreign Key 4 of the POJO Characteristic Entity.
   * 
   */
  public void setCharacteristicValueFk4(String theCharacteristicValueFk4) {
    this.characteristicValueFk4 = theCharacteristicValueFk4;
  }

  /**
   * Getter for the Characteristic Value Foreign Key 5 of the POJO Characteristic Entity.
   * 
   */
  public String getCharacteristicValueFK5() {
    return characteristicValueFK5;
  }

  /**
   * Setter for the Characteristic Value Foreign Key 5 of the POJO Characteristic Entity.
   * 
   */
  public void setCharacteristicValueFK5(String theCharacteristicValueFK5) {
    this.characteristicValueFK5 = theCharacteristicValueFK5;
  }

  /**
   * Plain accessor for the search value. It sets no other field.
   */
  public String getSearchCharacteristicValue() {
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String theSearchCharacteristicValue) {
    this.searchCharacteristicValue = theSearchCharacteristicValue;
  }

  /**
   * Getter accessor method for version
   */
  public long getVersion() {
    return version;
  }

  /**
   * Setter accessor method for version
   */
  public void setVersion(long newVersion) {
    // Whatever is set here is the version that optimistic locking compares for this instance.
    this.version = newVersion;
  }

  /**
   * Override default toString method for entity or stage.
   */
  public String toString() {
    // The id must be set before calling this. With a null id, id.toString() throws a
    // NullPointerException.
    return "Entity: " + this.id.toString();
  }
}
