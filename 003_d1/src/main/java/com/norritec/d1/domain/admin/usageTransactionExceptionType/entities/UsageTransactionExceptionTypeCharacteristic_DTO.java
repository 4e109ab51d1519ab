/*
 * Holds the changeable values of one exception type characteristic row, with its version and
 * composite id, and creates the entity through newEntity. String fields start as empty strings, so
 * their getters return "" rather than null before any set. Most setters pass the value through
 * modifyVarCharString with the property name and a length of 50 or 254, using the same names as
 * UsageTransactionExceptionTypeCharacteristic.EntityProperties. The change handler's prepareToAdd
 * reads and may replace the id on this type before an add.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageTransactionExceptionTypeCharacteristic_DTO extends
        AbstractDataTransferObject<UsageTransactionExceptionTypeCharacteristic> implements Versioned {
    /**
     * Starts at 0 until set; read and written through the Versioned methods.
     */
    private long version;

    private String characteristicValueForeignKey1 = "";

    private java.lang.String characteristicValueFK2 = "";

    private java.lang.String characteristicValueFK5 = "";

    private java.lang.String characteristicValue = "";

    private java.lang.String adhocCharacteristicValue = "";

    private java.lang.String searchCharacteristicValue = "";

    private java.lang.String characteristicValueFK3 = "";

    private java.lang.String characteristicValueFk4 = "";

    public String entityName() {
        // Same string as the entity's EntityProperties.getEntityName.
        return "usageTransactionExceptionTypeCharacteristic";
    }

    public UsageTransactionExceptionTypeCharacteristic_Id getId() {
        // Narrows the id stored by the base class; if a different id type was stored there, this
        // throws ClassCastException.
        return (UsageTransactionExceptionTypeCharacteristic_Id) getAbstractId();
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
        // The first argument is the property name used in the metadata, and the field stores the
        // returned value, not the raw input.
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
        // Stored as given, without the modifyVarCharString call the other setters use.
        this.characteristicValue = value;
    }

    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        // Limit 254 here, while every other value setter that passes a limit uses 50.
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
    }

    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        // Also written by the change handler through
        // CharacteristicHelper.updateSearchCharacteristicValue.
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

    public UsageTransactionExceptionTypeCharacteristic newEntity() {
        // Casts the base class result to the characteristic entity type.
        return (UsageTransactionExceptionTypeCharacteristic) abstractNewEntity();
    }

}
