/*
 * Holds one characteristic row's data outside the entity: a version number and eight string
 * values, each starting as an empty string rather than null. Most setters pass the value through
 * modifyVarCharString with the column's size before storing it. getId and newEntity cast the base
 * class results to this entity's key type and interface.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ServicePointCharacteristicD1_DTO extends AbstractDataTransferObject<ServicePointCharacteristicD1> implements
        Versioned {

    /**
     * Starts at 0 until setVersion is called.
     */
    private long version;
    private String characteristicValue = "";
    private String adhocCharacteristicValue = "";
    private String characteristicValueForeignKey1 = "";
    private String characteristicValueFK2 = "";
    private String characteristicValueFK3 = "";
    private String characteristicValueFk4 = "";
    private String characteristicValueFK5 = "";
    private String searchCharacteristicValue = "";

    public ServicePointCharacteristicD1_DTO() {
    }

    public String entityName() {
        return "servicePointCharacteristicD1";
    }

    /**
     * Casts the id kept by the base class; throws ClassCastException if that id is not a
     * ServicePointCharacteristicD1_Id.
     */
    public ServicePointCharacteristicD1_Id getId() {
        return (ServicePointCharacteristicD1_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Stores the value as given, with no modifyVarCharString call.
     */
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    /**
     * The property name and the 254 limit go to modifyVarCharString, and its result is what gets
     * stored; the foreign-key and search setters follow the same pattern with a limit of 50.
     */
    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
    }

    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
    }

    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
    }

    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
    }

    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
    }

    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
    }

    public String getSearchCharacteristicValue() {
        return searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
    }

    /**
     * Casts the entity that the base class creates from this DTO to the entity interface.
     */
    public ServicePointCharacteristicD1 newEntity() {
        return (ServicePointCharacteristicD1) abstractNewEntity();
    }

}
