/*
 * Mutable transfer object holding this entity's column values and version, keyed by the composite
 * id kept in its abstract base. String fields start as empty strings, so a fresh DTO returns ""
 * rather than null. Most setters pass the value through modifyVarCharString with the field name
 * and the column length from EntityProperties. newEntity turns the DTO back into an entity through
 * the base class.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
*
*
* DTO Class for Entity Name: factorValueCharacteristic
*/
public class FactorValueCharacteristic_DTO extends AbstractDataTransferObject<FactorValueCharacteristic> implements Versioned {

    public String entityName() {return "factorValueCharacteristic";}

    /**
     * Casts the id held by the base class; this assumes the id stored there is a
     * FactorValueCharacteristic_Id.
     */
    public FactorValueCharacteristic_Id getId() {
        return (FactorValueCharacteristic_Id)super.getAbstractId();
    }

    /**
     * Defaults to 0 until set.
     */
    private long version;
    public long getVersion() { return this.version; }
    public void setVersion(long newVersion) { this.version = newVersion; }

    private  String adhocCharacteristicValue="";
    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }
    public void setAdhocCharacteristicValue(String value) {
        // The limit 254 matches the adhocCharacteristicValue length in EntityProperties; the field
        // name is passed along with the value.
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue",value, 254);
    }
    private  String characteristicValueForeignKey1="";
    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }
    public void setCharacteristicValueForeignKey1(String value) {
        // Same pattern with limit 50, used for the five foreign key columns and for the search
        // value below.
        this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1",value, 50);
    }
    private  String characteristicValueFK2="";
    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }
    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2",value, 50);
    }
    private  String characteristicValueFK3="";
    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }
    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3",value, 50);
    }
    private  String characteristicValueFk4="";
    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }
    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4",value, 50);
    }
    private  String characteristicValueFK5="";
    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }
    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5",value, 50);
    }
    private  String searchCharacteristicValue="";
    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }
    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue",value, 50);
    }
    private  String characteristicValue="";
    public String getCharacteristicValue() {
        return this.characteristicValue;
    }
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }
    /**
     * Casts the base class result to this entity's interface.
     */
    public FactorValueCharacteristic newEntity() {
        return (FactorValueCharacteristic)abstractNewEntity();
    }
}
