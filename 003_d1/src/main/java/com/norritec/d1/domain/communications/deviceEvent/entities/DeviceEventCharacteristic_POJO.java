/*
 * Plain bean carrying the same characteristic values and version as the entity, keyed by a
 * DeviceEventCharacteristic_POJO_Id. Every accessor stores or returns its field unchanged, with no
 * length limits and no freshness checks. toString labels the object by its id.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

/**
 * A device event characteristic stores the characteristic information for a device.
 */
public class DeviceEventCharacteristic_POJO {
     /**
      * The composite key; toString relies on it being set.
      */
     private DeviceEventCharacteristic_POJO_Id id;
     private String characteristicValue;
     private String adhocCharacteristicValue;
     private String characteristicValueForeignKey1;
     private String characteristicValueFK2;
     private String characteristicValueFK3;
     private String characteristicValueFk4;
     private String characteristicValueFK5;
     private String searchCharacteristicValue;
     /**
      * Unlike the other fields, version is public, so it can be read or written directly as well
      * as through getVersion and setVersion.
      */
     public long version;
    
    public DeviceEventCharacteristic_POJO_Id getId() {
          return id;
     }
    
    /**
    * Set the ID property.
    */
    public void setId(DeviceEventCharacteristic_POJO_Id newId) {
                    // Stores the reference as given, so later changes to that id object show
                    // through this bean.
                    id = newId;
     }
    
    public String getCharacteristicValue() {
          return characteristicValue;
     }
    
    public void setCharacteristicValue(String value) {
    // Like every setter in this class, it stores the value unchanged; null and strings of any
    // length are kept as they are.
    characteristicValue = value;
     }
    
    public String getAdhocCharacteristicValue() {
          return adhocCharacteristicValue;
     }
    
    public void setAdhocCharacteristicValue(String value) {
    adhocCharacteristicValue = value;
     }
    
    public String getCharacteristicValueForeignKey1() {
          return characteristicValueForeignKey1;
     }
    
    public void setCharacteristicValueForeignKey1(String value) {
    characteristicValueForeignKey1 = value;
     }
    
    public String getCharacteristicValueFK2() {
          return characteristicValueFK2;
     }
    
    public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = value;
     }
    
    public String getCharacteristicValueFK3() {
          return characteristicValueFK3;
     }
    
    public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = value;
     }
    
    public String getCharacteristicValueFk4() {
          return characteristicValueFk4;
     }
    
    public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = value;
     }
    
    public String getCharacteristicValueFK5() {
          return characteristicValueFK5;
     }
    
    public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
     }
    
    public String getSearchCharacteristicValue() {
          return searchCharacteristicValue;
     }
    
    public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = value;
     }
    
    public long getVersion() {
        return this.version;
    }
    
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
    
    /**
     * Builds "Entity: " followed by id.toString(), so the id must be set before calling this, or
     * the call throws NullPointerException.
     */
    public String toString() {
          return "Entity: " + id.toString();
    }
}
