/*
 * Plain mutable holder for one registration point characteristic row. It has a composite id, eight
 * string values and a version counter, and has no logic beyond getters and setters. Its properties
 * mirror those of the _Per entity. The id type carries the registration point, characteristic type
 * and effective date. Values are stored exactly as given, with no checks or trimming.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

public class D1RegistrationPointCharacteristic_POJO {

    /**
     * Stays null until setId is called; toString dereferences it.
     */
    private D1RegistrationPointCharacteristic_POJO_Id id;

    /**
     * Holds null until set; none of the eight value fields has a default.
     */
    private String characteristicValueForeignKey1;

    private String characteristicValueFK2;

    private String characteristicValueFK5;

    private String characteristicValue;

    private String adhocCharacteristicValue;

    private String searchCharacteristicValue;

    private String characteristicValueFK3;

    private String characteristicValueFk4;

    
    public D1RegistrationPointCharacteristic_POJO_Id getId() {
        return id;
    }

    

    /**
     * Replaces the whole composite key at once; key parts cannot be changed separately here.
     */
    public void setId(D1RegistrationPointCharacteristic_POJO_Id newId) {
        this.id = newId;
    }

    
    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    

     public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }

    
    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    

     public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }

    
    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    

     public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }

    
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    

     public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    
    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    

     public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }

    
    public String getSearchCharacteristicValue() {
        return searchCharacteristicValue;
    }

    

     public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = value;
    }

    
    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    

     public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }

    
    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    

     public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }

    
    /**
     * Public, so code can write it directly and bypass setVersion; it starts at 0 because it is a
     * long.
     */
    public long version;

    public long getVersion() {
        return this.version;
    }

    

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Throws NullPointerException if setId was never called or was given null.
     */
    @Override
    public String toString() {
        // For example, it gives "Entity: " followed by the id's own toString text.
        return "Entity: " + id.toString();
    }
}
