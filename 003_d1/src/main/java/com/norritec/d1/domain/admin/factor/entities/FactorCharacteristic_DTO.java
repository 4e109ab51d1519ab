package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Transfer object for a factor characteristic. Every string field starts as "" rather than null,
 * and the version defaults to 0.
 */
@SuppressWarnings({ "all" })
public class FactorCharacteristic_DTO extends AbstractDataTransferObject<FactorCharacteristic> implements Versioned {
    
    // This value is set as given. Every other string setter passes through modifyVarCharString
    // with a length.
    private String characteristicValue = "";

    // The ad hoc value is given length 254. The foreign key and search values are given 50.
    private String adhocCharacteristicValue = "";

    private String characteristicValueForeignKey1 = "";

    private String characteristicValueFK2 = "";

    private String characteristicValueFK3 = "";

    private String characteristicValueFk4 = "";

    private String characteristicValueFK5 = "";

    private String searchCharacteristicValue = "";
    
    private long version;
    
    public String entityName() {
        return "factorCharacteristic";
    }
    
    public FactorCharacteristic_Id getId() {
        return (FactorCharacteristic_Id) getAbstractId();
    }
    
    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Property getter for 'Characteristic Value'. This gets characteristicValue on the FactorCharacteristic.
     */
    public String getCharacteristicValue() {
        return this.characteristicValue;
    }

    /**
     * Property setter for 'characteristicValue'. This sets characteristicValue on the FactorCharacteristic.
     * 
     * @param value
     */
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    /**
     * Property getter for 'Ad hoc Characteristic Value'. This gets adhocCharacteristicValue on the
     * FactorCharacteristic.
     */
    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }

    /**
     * Property setter for 'adhocCharacteristicValue'. This sets adhocCharacteristicValue on the
     * FactorCharacteristic.
     * 
     * @param value
     */
    public void setAdhocCharacteristicValue(String value) {
        // 254 here, unlike the 50 used by the other limited fields.
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
    }

    /**
     * Property getter for 'Foreign Key Reference'. This gets characteristicValueForeignKey1 on the
     * FactorCharacteristic.
     */
    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }

    /**
     * Property setter for 'characteristicValueForeignKey1'. This sets characteristicValueForeignKey1 on the
     * FactorCharacteristic.
     * 
     * @param value
     */
    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
    }

    /**
     * Property getter for 'Characteristic Value Foreign Key 2'. This gets characteristicValueFK2 on the
     * FactorCharacteristic.
     */
    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }

    /**
     * Property setter for 'characteristicValueFK2'. This sets characteristicValueFK2 on the FactorCharacteristic.
     * 
     * @param value
     */
    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
    }

    /**
     * Property getter for 'Characteristic Value Foreign Key 3'. This gets characteristicValueFK3 on the
     * FactorCharacteristic.
     */
    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }

    /**
     * Property setter for 'characteristicValueFK3'. This sets characteristicValueFK3 on the FactorCharacteristic.
     * 
     * @param value
     */
    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
    }

    /**
     * Property getter for 'Characteristic Value Foreign Key 4'. This gets characteristicValueFk4 on the
     * FactorCharacteristic.
     */
    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }

    /**
     * Property setter for 'characteristicValueFk4'. This sets characteristicValueFk4 on the FactorCharacteristic.
     * 
     * @param value
     */
    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
    }

    /**
     * Property getter for 'Characteristic Value Foreign Key 5'. This gets characteristicValueFK5 on the
     * FactorCharacteristic.
     */
    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }

    /**
     * Property setter for 'characteristicValueFK5'. This sets characteristicValueFK5 on the FactorCharacteristic.
     * 
     * @param value
     */
    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
    }

    /**
     * Property getter for 'Search Characteristic Value'. This gets searchCharacteristicValue on the
     * FactorCharacteristic.
     */
    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }

    /**
     * Property setter for 'searchCharacteristicValue'. This sets searchCharacteristicValue on the FactorCharacteristic.
     * 
     * @param value
     */
    public void setSearchCharacteristicValue(String value) {
        // The search value gets the 50 limit, the same as the foreign key fields.
        this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
    }

    // Builds a new entity from this DTO's values. The id must already be set, as
    // FactorCharacteristic_CHandler.prepareToAdd expects.
    public FactorCharacteristic newEntity() {
        return (FactorCharacteristic) abstractNewEntity();
    }
}
