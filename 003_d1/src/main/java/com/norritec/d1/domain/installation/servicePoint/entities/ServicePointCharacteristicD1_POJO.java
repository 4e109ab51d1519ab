/*
 * Plain bean for one characteristic row, with a POJO key, a public version number and eight string
 * values. Fields start as null, and every setter stores its argument unchanged with no length
 * limit. It pairs with ServicePointCharacteristicD1_POJO_Id, which holds the service point, the
 * characteristic type and the effective date.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointCharacteristicD1_POJO {
    private ServicePointCharacteristicD1_POJO_Id id;

    /**
     * Unlike in the DTO, no string value here defaults to an empty string.
     */
    private String characteristicValue;

    private String adhocCharacteristicValue;

    private String characteristicValueForeignKey1;

    private String characteristicValueFK2;

    private String characteristicValueFK3;

    private String characteristicValueFk4;

    private String characteristicValueFK5;

    private String searchCharacteristicValue;

    /**
     * Public, and also reachable through getVersion and setVersion; starts at 0.
     */
    public long version;

    public ServicePointCharacteristicD1_POJO() {
    }

    public ServicePointCharacteristicD1_POJO_Id getId() {
        return this.id;
    }

    public void setId(ServicePointCharacteristicD1_POJO_Id newId) {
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
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * Returns "Entity: " followed by the key's own toString, so id must be set before this is
     * called.
     */
    @Override
    public String toString() {
        return "Entity: " + id.toString();
    }

}
