/*
 * Holds the characteristic entity's state as plain fields: a composite POJO id, the seven string
 * characteristic values, the POJO id of the referenced CharacteristicValue and a version counter.
 * Every field has a getter and a setter that store and return the value with no checks. Unlike
 * _Per, it has no freshness check and no cached CharacteristicValue entity, and it keeps the
 * reference only as an id.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

public class MultiVariableFactorValueCharacteristic_POJO {

  private com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValueCharacteristic_POJO_Id id;

  /**
   * Public, so code can write it directly as well as through setVersion; both paths change the
   * same field, which starts at 0.
   */
  public long version;

  private String searchCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK5;

  private String adhocCharacteristicValue;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  /**
   * Stored exactly as passed, with no mapping of a null-marker id to null as _Per's setter does.
   */
  private com.norritec.base.domain.common.characteristicType.CharacteristicValue_POJO_Id characteristicValueId;

  /**
   * Constructor for the POJO.
   */
  public MultiVariableFactorValueCharacteristic_POJO() {
    // Calls Object's constructor only, so every reference field starts null and version starts at
    // 0.
    super();
  }

  /**
   * Returns the entity id.
   */
  public MultiVariableFactorValueCharacteristic_POJO_Id getId() {
    return id;
  }

  /**
   * Sets the entity id.
   */
  public void setId(MultiVariableFactorValueCharacteristic_POJO_Id newId){
    id = newId;
  }
  
  public String getSearchCharacteristicValue() {
    return this.searchCharacteristicValue;
  }
  
  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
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

  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }
  
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }
  
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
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

  public com.norritec.base.domain.common.characteristicType.CharacteristicValue_POJO_Id getCharacteristicValueId() {
    return characteristicValueId;
  }

  public void setCharacteristicValueId(com.norritec.base.domain.common.characteristicType.CharacteristicValue_POJO_Id newId){
    characteristicValueId = newId;
  }

  /**
   * Returns the version number.
   */
  public long getVersion() {
    return version;
  }
  
  /**
   * Sets the version number.
   */
  public void setVersion(long newVersion) {
    version = newVersion;
  }
  
  @Override
  public String toString() {
    // Builds the text from the id's own toString, prefixed with "Entity: ".
    return "Entity: " + id.toString();
  }

}
