package com.norritec.d1.domain.admin.measuringComponentType.entities;

/**
 * @generated
 */

public class MeasuringComponentTypeCharacteristic_POJO {

    private MeasuringComponentTypeCharacteristic_POJO_Id id;

    private java.lang.String characteristicValue;

    private java.lang.String adhocCharacteristicValue;

    private java.lang.String characteristicValueForeignKey1;

    private java.lang.String characteristicValueFK2;

    private java.lang.String characteristicValueFK3;

    private java.lang.String characteristicValueFk4;

    private java.lang.String characteristicValueFK5;

    private java.lang.String searchCharacteristicValue;

    public long version;
    
    public MeasuringComponentTypeCharacteristic_POJO_Id getId() {
        return id;
    }

    public void setId(MeasuringComponentTypeCharacteristic_POJO_Id anId) {
        id = anId;
    }

    public java.lang.String getCharacteristicValue() {
        return characteristicValue;
    }

    public void setCharacteristicValue(java.lang.String aValue) {
        characteristicValue = aValue;
    }

    public java.lang.String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(java.lang.String aValue) {
        adhocCharacteristicValue = aValue;
    }

    public java.lang.String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(java.lang.String aValue) {
        characteristicValueForeignKey1 = aValue;
    }

    public java.lang.String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(java.lang.String aValue) {
        characteristicValueFK2 = aValue;
    }

    public java.lang.String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(java.lang.String aValue) {
        characteristicValueFK3 = aValue;
    }

    public java.lang.String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(java.lang.String aValue) {
        characteristicValueFk4 = aValue;
    }

    public java.lang.String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(java.lang.String aValue) {
        characteristicValueFK5 = aValue;
    }

    public java.lang.String getSearchCharacteristicValue() {
        return searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(java.lang.String aValue) {
        searchCharacteristicValue = aValue;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
    public String toString() {
        return "Entity: " + id.toString();
    }

    

}
