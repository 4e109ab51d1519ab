/*
 * Plain bean form of a characteristic row: a POJO composite key, the eight string values and a
 * version. Each has a getter and a setter that store and return the value with no checks and no
 * freshness test, unlike _Per.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

public class UsageTransactionExceptionTypeCharacteristic_POJO {

    /* -- identity -- */

    private UsageTransactionExceptionTypeCharacteristic_POJO_Id id;

    public UsageTransactionExceptionTypeCharacteristic_POJO_Id getId() {
        return id;
    }

    public void setId(UsageTransactionExceptionTypeCharacteristic_POJO_Id newId) {
        id = newId;
    }

    /* ---- attributes ---- */

    private String characteristicValueForeignKey1;

    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    /**
     * Stores the value as given, including null; the other seven value setters behave the same
     * way.
     */
    public void setCharacteristicValueForeignKey1(String value) {
        characteristicValueForeignKey1 = value;
    }

    private String characteristicValueFK2;

    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = value;
    }

    private String characteristicValueFK5;

    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }

    private String characteristicValue;

    public String getCharacteristicValue() {
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    private String adhocCharacteristicValue;

    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue = value;
    }

    private String searchCharacteristicValue;

    public String getSearchCharacteristicValue() {
        return searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        searchCharacteristicValue = value;
    }

    private String characteristicValueFK3;

    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = value;
    }

    private String characteristicValueFk4;

    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = value;
    }

    /**
     * Public as well as wrapped by getVersion and setVersion, so code can write it directly
     * without going through the setter.
     */
    public long version;

    /**
     * Returns the entity version.
     */
    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Prints "Entity: " followed by the key's toString, and throws NullPointerException while
        // no id has been set.
        return "Entity: " + id.toString();
    }
}
