/*
 * Transfer object for the date-based characteristic, holding a version and eight string values
 * that start as empty strings. Most setters pass the value through modifyVarCharString with the
 * property name and a length that matches the EntityProperties metadata. setCharacteristicValue
 * stores its value unchanged. The id lives in the base class and is cast in getId, and newEntity
 * builds an entity from this DTO.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketAwardDateBasedCharacteristic_DTO extends AbstractDataTransferObject<MarketAwardDateBasedCharacteristic> implements Versioned {
  /**
   * Version carried through the Versioned interface for the entity's version property.
   */
  private long version;
  
  /**
   * The empty-string defaults make each getter return "" rather than null until a setter runs.
   */
  private String characteristicValueForeignKey1 = "";
  
  private String characteristicValueFK2 = "";
  
  private String characteristicValueFK5 = "";
  
  private String characteristicValue = "";
  
  private String adhocCharacteristicValue = "";
  
  private String searchCharacteristicValue = "";
  
  private String characteristicValueFK3 = "";
  
  private String characteristicValueFk4 = "";
  
  public String entityName() {
    return "marketAwardDateBasedCharacteristic";
  }
  
  public MarketAwardDateBasedCharacteristic_Id getId() {
    return (MarketAwardDateBasedCharacteristic_Id)getAbstractId();
  }
  
  public long getVersion() {
    return this.version;
  }
  
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  
  public String getCharacteristicValueForeignKey1() {
    return this.characteristicValueForeignKey1;
  }
  
  public void setCharacteristicValueForeignKey1(String value) {
    // The limit of 50 matches the column length in EntityProperties; the same holds for the other
    // FK setters and the search value.
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
  }
  
  public String getCharacteristicValueFK2() {
    return this.characteristicValueFK2;
  }
  
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
  }
  
  public String getCharacteristicValueFK5() {
    return this.characteristicValueFK5;
  }
  
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
  }
  
  public String getCharacteristicValue() {
    return this.characteristicValue;
  }
  
  public void setCharacteristicValue(String value) {
    // Stored as given, with no length limit and no modifyVarCharString call, unlike the other
    // string setters.
    this.characteristicValue = value;
  }
  
  public String getAdhocCharacteristicValue() {
    return this.adhocCharacteristicValue;
  }
  
  public void setAdhocCharacteristicValue(String value) {
    // Limit 254, the longest of the string values.
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
  }
  
  public String getSearchCharacteristicValue() {
    return this.searchCharacteristicValue;
  }
  
  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
  }
  
  public String getCharacteristicValueFK3() {
    return this.characteristicValueFK3;
  }
  
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
  }
  
  public String getCharacteristicValueFk4() {
    return this.characteristicValueFk4;
  }
  
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
  }
  
  public MarketAwardDateBasedCharacteristic newEntity() {
    // Delegates to the base class and casts the result to this entity type.
    return (MarketAwardDateBasedCharacteristic)abstractNewEntity();
  }
}
