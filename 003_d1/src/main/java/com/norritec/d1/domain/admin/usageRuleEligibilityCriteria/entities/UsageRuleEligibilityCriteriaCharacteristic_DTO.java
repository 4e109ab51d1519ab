/*
 * Carries the editable fields of a usage rule eligibility criteria characteristic, plus a version
 * number, for transfer to and from the entity through the inherited base class. Every string field
 * starts as an empty string, so a fresh instance returns "" rather than null. Seven of the eight
 * string setters pass the field name, the value and a number to the inherited modifyVarCharString
 * and store whatever it returns. setCharacteristicValue stores its argument unchanged. getId and
 * newEntity narrow the base class's untyped results to this entity's id and entity types.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageRuleEligibilityCriteriaCharacteristic_DTO extends AbstractDataTransferObject<UsageRuleEligibilityCriteriaCharacteristic> implements Versioned {

    /**
     * Exposed through Versioned; the DTO only holds the number, so whatever copies data to or from
     * the entity has to carry it across.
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

    public String entityName() {
        return "usageRuleEligibilityCriteriaCharacteristic";
    }

    @Override
    public UsageRuleEligibilityCriteriaCharacteristic_Id getId() {
        // Casts the id the base class holds; if an id of another type was stored there, this
        // throws ClassCastException.
        return (UsageRuleEligibilityCriteriaCharacteristic_Id) this.getAbstractId();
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

    public void setCharacteristicValue(String value) {
        // Assigns the argument directly, without modifyVarCharString, so no field name or number
        // is applied to this value.
        this.characteristicValue = value;
    }

    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        // Passes 254 here, while the foreign-key and search setters pass 50. The field name goes
        // in as a string literal, so renaming the field means updating this text too.
        this.adhocCharacteristicValue = this.modifyVarCharString("adhocCharacteristicValue", value, 254);
    }

    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = this.modifyVarCharString("characteristicValueForeignKey1", value, 50);
    }

    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = this.modifyVarCharString("characteristicValueFK2", value, 50);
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

    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = this.modifyVarCharString("characteristicValueFK5", value, 50);
    }

    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = this.modifyVarCharString("searchCharacteristicValue", value, 50);
    }

    @Override
    public UsageRuleEligibilityCriteriaCharacteristic newEntity() {
        // Narrows the base class's new entity by a cast; a runtime object of another type gives
        // ClassCastException.
        return (UsageRuleEligibilityCriteriaCharacteristic) this.abstractNewEntity();
    }

}
