/*
 * Carries the persisted values of one eligibility-criteria characteristic record between the
 * entity layer and callers, keyed by the composite id that the base class holds. The seven string
 * fields start as empty strings, so getters return "" rather than null until a value is set, and
 * version starts at 0. Most setters pass the incoming value through the inherited
 * modifyVarCharString along with the field's name and a length of 50 or 254.
 * setCharacteristicValue and setVersion store their argument as given. newEntity asks the base
 * class for a fresh entity and casts it to the entity interface.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class VeeEligibilityCriteriaCharacteristic_DTO extends AbstractDataTransferObject<VeeEligibilityCriteriaCharacteristic> implements Versioned{
    private long version;
    private String characteristicValue = "";
    private String adhocCharacteristicValue = "";
    private String characteristicValueForeignKey1 = "";
    private String characteristicValueFK2 = "";
    private String characteristicValueFK3 = "";
    private String characteristicValueFk4 = "";
    private String characteristicValueFK5 = "";
    private String searchCharacteristicValue = "";

    /**
     * Returns the same entity name string that the composite id's getEntityName reports, so the
     * DTO and its key name the record the same way.
     */
    public String entityName() {
        return "veeEligibilityCriteriaCharacteristic";
    }

    /**
     * Narrows the base class's untyped id with a cast, so an id of any other class fails here with
     * ClassCastException.
     */
    public VeeEligibilityCriteriaCharacteristic_Id getId() {
        return (VeeEligibilityCriteriaCharacteristic_Id) super.getAbstractId();
    }

    /**
     * Version number required by Versioned; it stays 0 until set.
     */
    public long getVersion() {
        return this.version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getCharacteristicValue() {
        return this.characteristicValue;
    }

    public void setCharacteristicValue(String characteristicValue) {
        this.characteristicValue = characteristicValue;
    }

    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String adhocCharacteristicValue) {
        // The adhoc value is the only field given the 254 limit; the five foreign-key fields and
        // the search value all pass 50.
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", adhocCharacteristicValue, 254);
    }

    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String characteristicValueForeignKey1) {
        this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", characteristicValueForeignKey1, 50);
    }

    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String characteristicValueFK2) {
        this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", characteristicValueFK2, 50);
    }

    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String characteristicValueFK3) {
        this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", characteristicValueFK3, 50);
    }

    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String characteristicValueFk4) {
        this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", characteristicValueFk4, 50);
    }

    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String characteristicValueFK5) {
        this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", characteristicValueFK5, 50);
    }

    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String searchCharacteristicValue) {
        this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", searchCharacteristicValue, 50);
    }


    /**
     * Casts the base class's result, so this relies on abstractNewEntity producing an object of
     * this entity type.
     */
    public VeeEligibilityCriteriaCharacteristic newEntity() {
        return (VeeEligibilityCriteriaCharacteristic) super.abstractNewEntity();
    }
}
