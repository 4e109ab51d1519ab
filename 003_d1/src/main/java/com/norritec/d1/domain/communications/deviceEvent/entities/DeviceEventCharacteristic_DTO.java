/*
 * Holds a detached copy of one device event characteristic's string values and its version.
 * DeviceEventCharacteristic_Per.getDTO fills it, and setAbstractDTOValues reads it back into the
 * entity. Most setters pass their value through the base class's modifyVarCharString, each with a
 * fixed column length. A fresh DTO holds empty strings rather than nulls in its string properties.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DeviceEventCharacteristic_DTO extends AbstractDataTransferObject<DeviceEventCharacteristic> implements Versioned {
    /**
     * Optimistic-locking version; the persistent class copies its own version in here, and hands
     * this value to touchVersion when the DTO is applied back.
     */
    private long version;
    
    private String characteristicValue;
    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String searchCharacteristicValue;

    { // property initialization
        // The initializer runs before any constructor body, so every string property of a new DTO,
        // such as the one built in getDTO, starts as an empty string. A property becomes null only
        // if a setter is later given null.
        characteristicValue = ""; //$NON-NLS-1$
        adhocCharacteristicValue = ""; //$NON-NLS-1$
        characteristicValueForeignKey1 = ""; //$NON-NLS-1$
        characteristicValueFK2 = ""; //$NON-NLS-1$
        characteristicValueFK3 = ""; //$NON-NLS-1$
        characteristicValueFk4 = ""; //$NON-NLS-1$
        characteristicValueFK5 = ""; //$NON-NLS-1$
        searchCharacteristicValue = ""; //$NON-NLS-1$
    }

    /**
     * Returns the same entity name as the Id and the persistent classes.
     */
    public String entityName() {
        return "deviceEventCharacteristic"; //$NON-NLS-1$
    }

    /**
     * Casts the id kept by the base class, so an id of any other Id type set on this DTO makes the
     * call throw ClassCastException.
     */
    public DeviceEventCharacteristic_Id getId() {
        return (DeviceEventCharacteristic_Id) getAbstractId();
    }
   
    public long getVersion() {
        return this.version;
    }
    
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
    
    public String getCharacteristicValue() {
        return this.characteristicValue;
    }
    
    /**
     * The value is stored exactly as passed; unlike the other string setters, no length or field
     * name goes to modifyVarCharString.
     */
    public void setCharacteristicValue(String characteristicValue) {
    this.characteristicValue = characteristicValue;
    }
    
    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }
    
    public void setAdhocCharacteristicValue(String adhocCharacteristicValue) {
    // Passes the property name and a column length to modifyVarCharString and stores whatever it
    // returns. The length is 254 here and 50 for each foreign key and search value below.
    this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", adhocCharacteristicValue, 254); //$NON-NLS-1$
    }
    
    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }
    
    public void setCharacteristicValueForeignKey1(String characteristicValueForeignKey1) {
    this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", characteristicValueForeignKey1, 50); //$NON-NLS-1$
    }
    
    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }
    
    public void setCharacteristicValueFK2(String characteristicValueFK2) {
    this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", characteristicValueFK2, 50); //$NON-NLS-1$
    }
    
    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }
    
    public void setCharacteristicValueFK3(String characteristicValueFK3) {
    this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", characteristicValueFK3, 50); //$NON-NLS-1$
    }
    
    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }
    
    public void setCharacteristicValueFk4(String characteristicValueFk4) {
    this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", characteristicValueFk4, 50); //$NON-NLS-1$
    }
    
    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }
    
    public void setCharacteristicValueFK5(String characteristicValueFK5) {
    this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", characteristicValueFK5, 50); //$NON-NLS-1$
    }
    
    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }
    
    public void setSearchCharacteristicValue(String searchCharacteristicValue) {
    this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", searchCharacteristicValue, 50); //$NON-NLS-1$
    }
    
    /**
     * Delegates to the base class's abstractNewEntity and narrows the result to this entity type.
     */
    public DeviceEventCharacteristic newEntity() {
        return (DeviceEventCharacteristic) abstractNewEntity();
    }
}
