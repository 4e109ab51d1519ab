package com.norritec.d1.domain.admin.registrationPoint.entities;

/**
 * Plain holder for the same fields as the DTO, without length limits or empty-string defaults.
 * String fields start as null, and setters store values exactly as given.
 */
public class D1RegistrationPointAttribute_POJO {

    /**
     * The key in its POJO form, with the same three parts as the entity key.
     */
    private D1RegistrationPointAttribute_POJO_Id id;

    /**
     * Fields are in the same order as in D1RegistrationPointAttribute_DTO.
     */
    private String                                 characteristicValueForeignKey1;
    private String                                 characteristicValueFK2;
    private String                                 characteristicValueFK5;
    private String                                 characteristicValue;
    private String                                 adhocCharacteristicValue;
    private String                                 searchCharacteristicValue;
    private String                                 characteristicValueFK3;
    private String                                 characteristicValueFk4;

    /**
     * The version is public, so it can be set directly as well as through setVersion.
     */
    public long                                    version;

    public D1RegistrationPointAttribute_POJO_Id getId() {
        return id;
    }

    public void setId(D1RegistrationPointAttribute_POJO_Id newId) {
        id = newId;
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValueForeignKey1}
     */
    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValueForeignKey1}
     */
    public void setCharacteristicValueForeignKey1(String value) {
        characteristicValueForeignKey1 = value;
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValueFK2}
     */
    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValueFK2}
     */
    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = value;
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValueFK5}
     */
    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValueFK5}
     */
    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValue}
     */
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValue}
     */
    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#adhocCharacteristicValue}
     */
    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#adhocCharacteristicValue}
     */
    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue = value;
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#searchCharacteristicValue}
     */
    public String getSearchCharacteristicValue() {
        return searchCharacteristicValue;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#searchCharacteristicValue}
     */
    public void setSearchCharacteristicValue(String value) {
        searchCharacteristicValue = value;
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValueFK3}
     */
    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValueFK3}
     */
    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = value;
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValueFk4}
     */
    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValueFk4}
     */
    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = value;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Requires a non-null id; with no id set this throws NullPointerException.
        return "Entity: " + this.id.toString();
    }

}
