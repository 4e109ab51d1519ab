package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

/**
 * Plain holder for the same columns as the persistent entity. It does no fresh-state checks and
 * loads nothing on access.
 */
public class TimeOfUseGroupCharacteristic_POJO {
    private TimeOfUseGroupCharacteristic_POJO_Id id;

    
    private String    characteristicValue;
    
    private String    adhocCharacteristicValue;
    
    private String    characteristicValueForeignKey1;
    
    private String    characteristicValueFK2;
    
    private String    characteristicValueFK3;
    
    private String    characteristicValueFk4;
    
    private String    characteristicValueFK5;
    
    private String    searchCharacteristicValue;
     /**
      * Public field that is also reachable through getVersion and setVersion. Both ways read and
      * write the same value.
      */
     public long version;
 

     public TimeOfUseGroupCharacteristic_POJO_Id getId() {
        return this.id;
    }
    public void setId( TimeOfUseGroupCharacteristic_POJO_Id newId) {
        this.id = newId;
    }
            
    @Override
    public String toString() {
        // Needs an id to be set, because the id's toString is called without a null check.
        return "Entity: " + this.id.toString();
    }
    /**
     * Method: getCharacteristicValue
     * Property: characteristicValue
     * Long Label: Characteristic Value
     * @return the java.lang.String
     */
    public java.lang.String getCharacteristicValue() {
        return this.characteristicValue;
    }
    public void setCharacteristicValue(java.lang.String value) {
        this.characteristicValue = value;    
    }
    /**
     * Method: getAdhocCharacteristicValue
     * Property: adhocCharacteristicValue
     * Long Label: Characteristic Adhoc Value
     * @return the java.lang.String
     */
    public java.lang.String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }
    public void setAdhocCharacteristicValue(java.lang.String value) {
        this.adhocCharacteristicValue = value;    
    }
    /**
     * Method: getCharacteristicValueForeignKey1
     * Property: characteristicValueForeignKey1
     * Long Label: Characteristic Value Foreign Key 1
     * @return the java.lang.String
     */
    public java.lang.String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }
    public void setCharacteristicValueForeignKey1(java.lang.String value) {
        this.characteristicValueForeignKey1 = value;    
    }
    /**
     * Method: getCharacteristicValueFK2
     * Property: characteristicValueFK2
     * Long Label: Characteristic Value Foreign Key 2
     * @return the java.lang.String
     */
    public java.lang.String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }
    public void setCharacteristicValueFK2(java.lang.String value) {
        this.characteristicValueFK2 = value;    
    }
    /**
     * Method: getCharacteristicValueFK3
     * Property: characteristicValueFK3
     * Long Label: Characteristic Value Foreign Key 3
     * @return the java.lang.String
     */
    public java.lang.String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }
    public void setCharacteristicValueFK3(java.lang.String value) {
        this.characteristicValueFK3 = value;    
    }
    /**
     * Method: getCharacteristicValueFk4
     * Property: characteristicValueFk4
     * Long Label: Characteristic Value Foreign Key 4
     * @return the java.lang.String
     */
    public java.lang.String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }
    public void setCharacteristicValueFk4(java.lang.String value) {
        this.characteristicValueFk4 = value;    
    }
    /**
     * Method: getCharacteristicValueFK5
     * Property: characteristicValueFK5
     * Long Label: Characteristic Value Foreign Key 5
     * @return the java.lang.String
     */
    public java.lang.String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }
    public void setCharacteristicValueFK5(java.lang.String value) {
        this.characteristicValueFK5 = value;    
    }
    /**
     * Method: getSearchCharacteristicValue
     * Property: searchCharacteristicValue
     * Long Label: Search Characteristic Value
     * @return the java.lang.String
     */
    public java.lang.String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }
    public void setSearchCharacteristicValue(java.lang.String value) {
        this.searchCharacteristicValue = value;    
    }
    
    
    public long getVersion() {
    	return this.version;
    }
    public void setVersion(long newVersion) {
    	this.version = newVersion;
    }
}
