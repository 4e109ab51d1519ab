/*
 * Carries the column values and version of one market product type characteristic row between
 * callers and the entity. The key lives in the base class and getId casts it to the composite key
 * type, which the change handler reads and replaces before an add. Most string setters route their
 * input through modifyVarCharString with the column length declared in the entity metadata, and
 * every string field starts as an empty string, not null.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class MarketProductTypeCharacteristic_DTO extends
        AbstractDataTransferObject<MarketProductTypeCharacteristic> implements
        Versioned {
    /**
     * Defaults to 0 until a version is set.
     */
    private long version;
    /**
     * All string fields start as empty strings, so a fresh DTO returns "" from each getter instead
     * of null.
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
        return "marketProductTypeCharacteristic";
    }

    /**
     * Casts the base class key; storing any other key type would make this throw
     * ClassCastException.
     */
    public MarketProductTypeCharacteristic_Id getId() {
        return (MarketProductTypeCharacteristic_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }

    /**
     * The limit of 50 matches the length declared for this column in the entity metadata.
     */
    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = modifyVarCharString(
                "characteristicValueForeignKey1", value, 50);
    }

    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = modifyVarCharString(
                "characteristicValueFK2", value, 50);
    }

    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = modifyVarCharString(
                "characteristicValueFK5", value, 50);
    }

    public String getCharacteristicValue() {
        return this.characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        // Stores the argument as given, without passing it through modifyVarCharString as the
        // other string setters do.
        this.characteristicValue = value;
    }

    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        // Uses a limit of 254, the longest of the string columns here, matching the entity
        // metadata.
        this.adhocCharacteristicValue = modifyVarCharString(
                "adhocCharacteristicValue", value, 254);
    }

    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        // Limited to 50; the change handler also rewrites this field on add and change.
        this.searchCharacteristicValue = modifyVarCharString(
                "searchCharacteristicValue", value, 50);
    }

    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = modifyVarCharString(
                "characteristicValueFK3", value, 50);
    }

    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = modifyVarCharString(
                "characteristicValueFk4", value, 50);
    }

    public MarketProductTypeCharacteristic newEntity() {
        // Casts the entity built by the base class to this entity's interface type.
        return (MarketProductTypeCharacteristic) abstractNewEntity();
    }
}
