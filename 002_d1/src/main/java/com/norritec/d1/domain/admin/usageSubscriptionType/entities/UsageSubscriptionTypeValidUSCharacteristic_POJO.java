/*
 * Holds the values of one characteristic row that is valid on a usage subscription type: a
 * separate composite key object, two Bool flags, a BigInteger sort sequence, several String
 * characteristic value columns and a long version counter. Every field is read and written through
 * plain getters and setters that do no checking, so any value, null included, is stored as given.
 * The key object carries the references to the owning usage subscription type and characteristic
 * type, and toString relies on it being present.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.Bool;

import java.math.BigInteger;

public class UsageSubscriptionTypeValidUSCharacteristic_POJO {
    /**
     * Composite key of the row; it is the only field that toString reads.
     */
    private UsageSubscriptionTypeValidUSCharacteristic_POJO_Id id;
    private Bool shouldUseAsDefault;
    private Bool isRequired;
    private BigInteger sortSequence;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFK5;
    private String characteristicValue;
    private String characteristicValueFk4;
    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;
    /**
     * Public and also reachable through getVersion and setVersion, so both the field and the
     * accessors read and write the same counter.
     */
    public long version;

    public UsageSubscriptionTypeValidUSCharacteristic_POJO_Id getId() {
        return id;
    }

    public void setId(UsageSubscriptionTypeValidUSCharacteristic_POJO_Id newId) {
        id = newId;
    }

    public Bool getShouldUseAsDefault() {
        return shouldUseAsDefault;
    }

    public void setShouldUseAsDefault(Bool value) {
        shouldUseAsDefault = value;
    }

    public Bool getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Bool value) {
        isRequired = value;
    }

    public BigInteger getSortSequence() {
        return sortSequence;
    }

    public void setSortSequence(BigInteger value) {
        sortSequence = value;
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

    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }

    public String getCharacteristicValue() {
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = value;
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

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * Requires id to be set: id.toString() is called directly, so a null id throws
     * NullPointerException instead of producing text.
     */
    @Override
    public String toString() {
        return "Entity: " + id.toString();
    }
}
