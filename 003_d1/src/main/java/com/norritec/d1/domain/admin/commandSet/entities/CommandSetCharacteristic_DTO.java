/*
 * Carries the values of a command set characteristic between the entity and its callers: a version
 * and eight string values, with the id kept by the abstract base. Most setters pass the value
 * through modifyVarCharString with the field name and the width from the column metadata.
 * characteristicValue is stored as given. newEntity creates a matching entity through the base
 * class.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class CommandSetCharacteristic_DTO extends AbstractDataTransferObject<CommandSetCharacteristic> implements
        Versioned {

    private long version;
    /**
     * Defaults are empty strings, so a value that was never set reads as empty rather than null.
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
        return "commandSetCharacteristic";
    }

    @Override
    public CommandSetCharacteristic_Id getId() {
        // The base stores the id untyped; it is cast back to the concrete key type here.
        return (CommandSetCharacteristic_Id) this.getAbstractId();
    }

    @Override
    public long getVersion() {
        return this.version;
    }

    @Override
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        // The limit of 50 matches the column width in the entity's property metadata. The other
        // 50-wide setters follow the same pattern.
        this.characteristicValueForeignKey1 = this.modifyVarCharString("characteristicValueForeignKey1", value, 50);
    }

    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = this.modifyVarCharString("characteristicValueFK2", value, 50);
    }

    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = this.modifyVarCharString("characteristicValueFK5", value, 50);
    }

    public String getCharacteristicValue() {
        return this.characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        // Unlike the other setters, this one bypasses modifyVarCharString, so the value, including
        // null, is stored unchanged.
        this.characteristicValue = value;
    }

    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        // The ad hoc value has the widest limit, 254, matching its column.
        this.adhocCharacteristicValue = this.modifyVarCharString("adhocCharacteristicValue", value, 254);
    }

    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = this.modifyVarCharString("searchCharacteristicValue", value, 50);
    }

    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = this.modifyVarCharString("characteristicValueFK3", value, 50);
    }

    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = this.modifyVarCharString("characteristicValueFk4", value, 50);
    }

    @Override
    public CommandSetCharacteristic newEntity() {
        // The entity comes from the base class and is cast to the characteristic type.
        return (CommandSetCharacteristic) this.abstractNewEntity();
    }
}
