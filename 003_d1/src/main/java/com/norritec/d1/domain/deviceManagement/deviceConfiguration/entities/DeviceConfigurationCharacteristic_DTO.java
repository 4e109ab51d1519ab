/*
 * Holds a characteristic's version and its eight string values for transfer, with the key kept in
 * the inherited abstract id. Strings start as empty rather than null. Every setter except
 * setCharacteristicValue passes its value through the inherited modifyVarCharString, with the
 * property name and the same maximum length the entity's metadata gives that column. getId and
 * newEntity cast the inherited generic results to this entity's types.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/** The DTO Class for Characteristics of Device Configuration.
 * Displays the Characteristic Value, Adhoc Characteristic Value, Search Characteristic Value ,Characteristic Value Foreign Key1-5
 */
public class DeviceConfigurationCharacteristic_DTO extends AbstractDataTransferObject<DeviceConfigurationCharacteristic>
    implements Versioned {
	
  /**
   * Holds 0 until setVersion is called.
   */
  private long version;
  /**
   * Each value field starts as the empty string, so a getter returns "" rather than null for a
   * field that was never set.
   */
  private String characteristicValue = "";
  private String adhocCharacteristicValue = "";
  private String characteristicValueForeignKey1 = "";
  private String characteristicValueFK2 = "";
  private String characteristicValueFK3 = "";
  private String characteristicValueFk4 = "";
  private String characteristicValueFK5 = "";
  private String searchCharacteristicValue = "";
  
  @Override
  public String entityName() { return "deviceConfigurationCharacteristic"; }
    
  @Override
  public DeviceConfigurationCharacteristic_Id getId() { return (DeviceConfigurationCharacteristic_Id) getAbstractId(); }
  
  @Override
  public long getVersion() {
    return this.version;
  }
  
  @Override
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
    
  public String getCharacteristicValue() { return this.characteristicValue; }
  
  /**
   * Stores the argument directly; unlike the setters below, it does not go through
   * modifyVarCharString.
   */
  public void setCharacteristicValue(String newCharacteristicValue) { this.characteristicValue = newCharacteristicValue; }
  
  public String getAdhocCharacteristicValue() { return this.adhocCharacteristicValue; }
  
  /**
   * The property name and the limit of 254 match the adhocCharacteristicValue metadata in
   * DeviceConfigurationCharacteristic.EntityProperties.
   */
  public void setAdhocCharacteristicValue(String newAdhocCharacteristicValue) { this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", newAdhocCharacteristicValue, 254); }
  
  public String getCharacteristicValueForeignKey1() { return this.characteristicValueForeignKey1; }
  
  public void setCharacteristicValueForeignKey1(String newCharacteristicValueForeignKey1) { this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", newCharacteristicValueForeignKey1, 50); }
  
  public String getCharacteristicValueFK2() { return this.characteristicValueFK2; }
  
  public void setCharacteristicValueFK2(String newCharacteristicValueFK2) { this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", newCharacteristicValueFK2, 50); }
  
  public String getCharacteristicValueFK3() { return this.characteristicValueFK3; }
  
  public void setCharacteristicValueFK3(String newCharacteristicValueFK3) { this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", newCharacteristicValueFK3, 50); }
  
  public String getCharacteristicValueFk4() { return this.characteristicValueFk4; }
  
  public void setCharacteristicValueFk4(String newCharacteristicValueFk4) { this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", newCharacteristicValueFk4, 50); }
  
  public String getCharacteristicValueFK5() { return this.characteristicValueFK5; }
  
  public void setCharacteristicValueFK5(String newCharacteristicValueFK5) { this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", newCharacteristicValueFK5, 50); }
  
  public String getSearchCharacteristicValue() { return this.searchCharacteristicValue; }
  
  /**
   * The characteristic change handler calls CharacteristicHelper.updateSearchCharacteristicValue
   * on every add or change of the entity.
   */
  public void setSearchCharacteristicValue(String newSearchCharacteristicValue) { this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", newSearchCharacteristicValue, 50); }
  
  @Override
  public DeviceConfigurationCharacteristic newEntity() { return (DeviceConfigurationCharacteristic) this.abstractNewEntity(); }
    
}
