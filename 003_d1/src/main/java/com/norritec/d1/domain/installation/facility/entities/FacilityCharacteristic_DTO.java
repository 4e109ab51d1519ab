/*
 * Carries a facility characteristic's field values and version apart from the entity. Setters for
 * the ad hoc, foreign-key and search values pass through the inherited modifyVarCharString with
 * the field name and a per-field limit. The plain characteristic value and the version are stored
 * exactly as given. newEntity and getId cast the inherited untyped results to this entity's types.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class FacilityCharacteristic_DTO extends AbstractDataTransferObject<FacilityCharacteristic> implements Versioned {
    /**
     * Starts at 0 until setVersion is called.
     */
    private long version;
    /**
     * Every string field starts as a non-null string, so a getter returns one until a setter
     * stores something else.
     */
    private String characteristicValue = "";
    private String adhocCharacteristicValue = "";
    private String characteristicValueForeignKey1 = "";
    private String characteristicValueFK2 = "";
    private String characteristicValueFK3 = "";
    private String characteristicValueFk4 = "";
    private String characteristicValueFK5 = "";
    private String searchCharacteristicValue = "";

    public FacilityCharacteristic_DTO() {
    }

    public String entityName() {
        return "facilityCharacteristic";
    }

    public FacilityCharacteristic newEntity() {
        // Throws ClassCastException if the inherited result is not a FacilityCharacteristic. getId
        // casts getAbstractId in the same way.
        return (FacilityCharacteristic)this.abstractNewEntity();
    }

    public FacilityCharacteristic_Id getId() {
        return (FacilityCharacteristic_Id)this.getAbstractId();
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

    public void setCharacteristicValue(String newCharacteristicValue) {
        // Stored directly, without the modifyVarCharString step that every other string setter
        // here uses.
        this.characteristicValue = newCharacteristicValue;
    }

    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String newAdhocCharacteristicValue) {
        // Passes the field name and 254, the same figure the entity metadata gives this column.
        // The stored value is whatever modifyVarCharString returns.
        this.adhocCharacteristicValue = this.modifyVarCharString("adhocCharacteristicValue", newAdhocCharacteristicValue, 254);
    }

    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String newCharacteristicValueForeignKey1) {
        // Uses 50, matching the entity metadata. The FK2 to FK5 and search setters below do the
        // same.
        this.characteristicValueForeignKey1 = this.modifyVarCharString("characteristicValueForeignKey1", newCharacteristicValueForeignKey1, 50);
    }

    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String newCharacteristicValueFK2) {
        this.characteristicValueFK2 = this.modifyVarCharString("characteristicValueFK2", newCharacteristicValueFK2, 50);
    }

    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String newCharacteristicValueFK3) {
        this.characteristicValueFK3 = this.modifyVarCharString("characteristicValueFK3", newCharacteristicValueFK3, 50);
    }

    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String newCharacteristicValueFk4) {
        this.characteristicValueFk4 = this.modifyVarCharString("characteristicValueFk4", newCharacteristicValueFk4, 50);
    }

    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String newCharacteristicValueFK5) {
        this.characteristicValueFK5 = this.modifyVarCharString("characteristicValueFK5", newCharacteristicValueFK5, 50);
    }

    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String newSearchCharacteristicValue) {
        this.searchCharacteristicValue = this.modifyVarCharString("searchCharacteristicValue", newSearchCharacteristicValue, 50);
    }
}
