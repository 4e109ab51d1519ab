/*
 * Carries a characteristic's values between the entity and its callers. Every string field starts
 * as an empty string rather than null, and most setters pass the value through modifyVarCharString
 * with the column's size limit. newEntity and getId cast the untyped results of the base class to
 * this entity's types, and the version number travels with the values.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * The characteristic(s) defined for a time of use map. The characteristics
 * of an time of use map reflect the time of use map's additional demographic
 * details.
 */
public class TimeOfUseMapCharacteristic_DTO extends AbstractDataTransferObject<TimeOfUseMapCharacteristic>
        implements Versioned {


    public String entityName() {
        return "timeOfUseMapCharacteristic";
    }

    public TimeOfUseMapCharacteristic_Id getId() {
        // Casts the id held by the base class; if it holds any other id type, a ClassCastException
        // is thrown.
        return (TimeOfUseMapCharacteristic_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Starts at 0 until it is set.
     */
    private long version;


    public String getCharacteristicValue() {
        return this.characteristicValue;
    }

    public void setCharacteristicValue(String value)  {
        // Stores the value as given, unlike the other string setters here, which pass through
        // modifyVarCharString.
        this.characteristicValue = value;
    }
    private String characteristicValue = "";

    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value)  {
        // Passes the property name and a limit of 254, both matching the adhocCharacteristicValue
        // metadata in the entity's property holder.
        this.adhocCharacteristicValue = this.modifyVarCharString("adhocCharacteristicValue", value, 254);
    }
    private String adhocCharacteristicValue = "";

    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value)  {
        // Uses a limit of 50, as do the four FK setters and the search value setter below.
        this.characteristicValueForeignKey1 = this.modifyVarCharString("characteristicValueForeignKey1", value, 50);
    }
    private String characteristicValueForeignKey1 = "";

    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value)  {
        this.characteristicValueFK2 = this.modifyVarCharString("characteristicValueFK2", value, 50);
    }
    private String characteristicValueFK2 = "";

    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value)  {
        this.characteristicValueFK3 = this.modifyVarCharString("characteristicValueFK3", value, 50);
    }
    private String characteristicValueFK3 = "";

    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value)  {
        this.characteristicValueFk4 = this.modifyVarCharString("characteristicValueFk4", value, 50);
    }
    private String characteristicValueFk4 = "";

    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value)  {
        this.characteristicValueFK5 = this.modifyVarCharString("characteristicValueFK5", value, 50);
    }
    private String characteristicValueFK5 = "";

    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value)  {
        this.searchCharacteristicValue = this.modifyVarCharString("searchCharacteristicValue", value, 50);
    }
    private String searchCharacteristicValue = "";


    public TimeOfUseMapCharacteristic newEntity() {
        // Casts whatever abstractNewEntity builds to the entity interface.
        return (TimeOfUseMapCharacteristic) this.abstractNewEntity();
    }

}
