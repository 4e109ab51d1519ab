package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Value holder for NetworkLocationCharacteristic. The lengths its setters enforce mirror the
 * entity's column metadata.
 */
public class NetworkLocationCharacteristic_DTO extends AbstractDataTransferObject<NetworkLocationCharacteristic> implements Versioned {
  /**
   * Starts at 0 until set.
   */
  private long version;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;

  // all string properties start out empty
  {
    // Every string field starts non-null, so a fresh DTO's getters return empty strings rather
    // than null.
    characteristicValue       = "";
    adhocCharacteristicValue  = "";
    characteristicValueForeignKey1 = "";
    characteristicValueFK2  = "";
    characteristicValueFK3  = "";
    characteristicValueFk4  = "";
    characteristicValueFK5       = "";
    searchCharacteristicValue     = "";
  }


  /**
   * Must equal getEntityName() in NetworkLocationCharacteristic.EntityProperties.
   */
  public String entityName() {
    return "networkLocationCharacteristic";
  }


  /**
   * Getter for the id property {@link NetworkLocationCharacteristic_Id NetworkLocationCharacteristic_Id}.
   */
  public NetworkLocationCharacteristic_Id getId() {
    // The id is held by the base class; the cast holds as long as only this entity's ids are
    // stored there.
    return (NetworkLocationCharacteristic_Id) getAbstractId();
  }


  /**
   * Getter for the version property.
   */
  public long getVersion() {
    return this.version;
  }


  /**Setter for the version property
   * @param newVersion The new value for the version property 
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  /**
   * Getter for {@link String String} property.
   */
  public String getCharacteristicValue() {
    return this.characteristicValue;
  }

  /**
   * Setter for {@link String String} property.
   */
  public void setCharacteristicValue(String c) {
    this.characteristicValue = c;
  }
    
  /**
   * Getter for {@link String String} property.
   */
  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }
  
  /**
   * Setter for {@link String String} property.
   */
  public void setAdhocCharacteristicValue(String c) {
    // 254 matches the ADHOC_CHAR_VAL metadata; change both together.
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", c, 254);
  }
  
  /**
   * Getter for {@link String String} property.
   */
  public String getCharacteristicValueForeignKey1() {
    return this.characteristicValueForeignKey1;
  }
  
  /**
   * Setter for {@link String String} property.
   */
  public void setCharacteristicValueForeignKey1(String c) {
    // 50 matches the metadata for CHAR_VAL_FK1 to CHAR_VAL_FK5 and SRCH_CHAR_VAL; the four setters
    // below use the same limit.
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", c, 50);
  }
  
  /**
   * Getter for {@link String String} property.
   */
  public String getCharacteristicValueFK2() {
    return this.characteristicValueFK2;
  }

  /**
   * Setter for {@link String String} property.
   */
  public void setCharacteristicValueFK2(String c) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", c, 50);
  }
  
  /**
   * Getter for {@link String String} property.
   */
  public String getCharacteristicValueFK3() {
    return this.characteristicValueFK3;
  }

  /**
   * Setter for {@link String String} property.
   */
  public void setCharacteristicValueFK3(String c) {
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", c, 50);
  }
  
  /**
   * Getter for {@link String String} property.
   */
  public String getCharacteristicValueFk4() {
    return this.characteristicValueFk4;
  }

  /**
   * Setter for {@link String String} property.
   */
  public void setCharacteristicValueFk4(String c) {
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", c, 50);
  }
  
  /**
   * Getter for {@link String String} property.
   */
  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }

  /**
   * Setter for {@link String String} property.
   */
  public void setCharacteristicValueFK5(String c) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", c, 50);
  }
  
  /**
   * Getter for {@link String String} property.
   */
  public String getSearchCharacteristicValue() {
    return this.searchCharacteristicValue;
  }

  /**
   * Setter for {@link String String} property.
   */
  public void setSearchCharacteristicValue(String c) {
    this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", c, 50);
  }
  
  public NetworkLocationCharacteristic newEntity() {
    // The base class builds the entity from this DTO; the cast narrows it to the concrete type.
    return (NetworkLocationCharacteristic) abstractNewEntity();
  }


}
