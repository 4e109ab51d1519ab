/*
 * Plain data holder for one time-of-use map data characteristic. It holds a composite id of type
 * TimeOfUseMapDataCharacteristic_POJO_Id, eight string value columns and a version counter. Each
 * of these has a getter and setter that does no checks or conversion.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

public class TimeOfUseMapDataCharacteristic_POJO {

    /**
     * Carries the parent map data, characteristic type and sequence; toString depends on it.
     */
    private TimeOfUseMapDataCharacteristic_POJO_Id id;

    /**
     * These eight string fields match, one for one, the ones that getDTO copies in the persistent
     * class.
     */
    private String characteristicValue;

    private String adhocCharacteristicValue;

    private String characteristicValueForeignKey1;

    private String characteristicValueFK2;

    private String characteristicValueFK3;

    private String characteristicValueFk4;

    private String characteristicValueFK5;

    /**
     * Held apart from characteristicValue; nothing here derives one from the other.
     */
    private String searchCharacteristicValue;

    /**
     * utility field.
     */
    public long version;

    public TimeOfUseMapDataCharacteristic_POJO_Id getId() {
        return this.id;
    }

    public void setId(final TimeOfUseMapDataCharacteristic_POJO_Id newId) {
        this.id = newId;
    }

    public String getCharacteristicValue() {
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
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

    /**
     * The version is also a public field, so code can change it without this setter.
     */
    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Describes the entity by its id alone; called before setId, it throws NullPointerException
     * because id is dereferenced.
     */
    @Override
    public String toString() {
        return "Entity: " + this.id.toString();
    }

}
