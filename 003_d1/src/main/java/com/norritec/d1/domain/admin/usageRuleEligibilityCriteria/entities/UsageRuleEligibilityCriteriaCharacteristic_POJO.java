/*
 * Plain bean holding the same fields as the DTO, plus an id object and a version. No setter
 * performs any check. Unlike in the DTO, the strings start as null rather than empty, and each
 * setter stores its argument as given. The key lives in a separate
 * UsageRuleEligibilityCriteriaCharacteristic_POJO_Id object, which is what toString reports.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

public class UsageRuleEligibilityCriteriaCharacteristic_POJO {
    private UsageRuleEligibilityCriteriaCharacteristic_POJO_Id id;
    private String characteristicValue;
    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String searchCharacteristicValue;
    /**
     * The field is public as well as exposed through getVersion and setVersion, so code can change
     * it without going through the setter.
     */
    public long version;

    /**
     * Leaves the id null; toString throws NullPointerException until setId supplies one.
     */
    public UsageRuleEligibilityCriteriaCharacteristic_POJO() {

    }

    public UsageRuleEligibilityCriteriaCharacteristic_POJO_Id getId() {
        return this.id;
    }

    public void setId(UsageRuleEligibilityCriteriaCharacteristic_POJO_Id newId) {
        this.id = newId;
    }

    public String getCharacteristicValue() {
        return this.characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }

    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }

    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }

    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }

    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }

    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }

    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = value;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(final long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Delegates to the id's toString, so the text depends on how the id renders itself.
        return "Entity: " + this.id.toString();
    }
}
