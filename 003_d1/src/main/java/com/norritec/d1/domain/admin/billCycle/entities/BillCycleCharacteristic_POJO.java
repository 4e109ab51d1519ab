package com.norritec.d1.domain.admin.billCycle.entities;

/**
 * The POJO object mapping to the database table D1_BILL_CYC_CHAR
 */
public class BillCycleCharacteristic_POJO {

    /**
     * The composite primary key of this entity.
     */
    private BillCycleCharacteristic_POJO_Id id;
    /**
     * These are plain holders with no checks. The names mix ForeignKey1, FK2 and Fk4 spellings,
     * and each getter and setter pair repeats its field's exact casing, so keep that casing when
     * renaming.
     */
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK5;
    private String characteristicValue;
    private String adhocCharacteristicValue;
    private String searchCharacteristicValue;
    private String characteristicValueFK3;
    private String characteristicValueFk4;

    /**
     * The version is public and also has accessors. As a primitive long it starts at 0 rather than
     * null.
     */
    public long version;

    /**
     * The getter for the composite entity primary key.
     * 
     * @return BillCycleCharacteristic_POJO_Id
     */
    public BillCycleCharacteristic_POJO_Id getId() {
        // Returns null until setId has been called.
        return this.id;
    }

    /**
     * Setter for composite entity primary key.
     * 
     * @param newId
     */
    public void setId(final BillCycleCharacteristic_POJO_Id newId) {
        // No validation is done, and null is accepted.
        this.id = newId;
    }

    /**
     * The getter for the entity property characteristicValueForeignKey1.
     * 
     * @return String
     */
    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    /**
     * Setter for the entity property characteristicValueForeignKey1.
     * 
     * @param value
     */
    public void setCharacteristicValueForeignKey1(final String value) {
        this.characteristicValueForeignKey1 = value;
    }

    /**
     * The getter for the entity property characteristicValueFK2.
     * 
     * @return String
     */
    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    /**
     * Setter for the entity property characteristicValueFK2.
     * 
     * @param value
     */
    public void setCharacteristicValueFK2(final String value) {
        this.characteristicValueFK2 = value;
    }

    /**
     * The getter for the entity property characteristicValueFK5.
     * 
     * @return String
     */
    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    /**
     * Setter for the entity property characteristicValueFK5.
     * 
     * @param value
     */
    public void setCharacteristicValueFK5(final String value) {
        this.characteristicValueFK5 = value;
    }

    /**
     * The getter for the entity property characteristicValue.
     * 
     * @return String
     */
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Setter for the entity property characteristicValue.
     * 
     * @param value
     */
    public void setCharacteristicValue(final String value) {
        this.characteristicValue = value;
    }

    /**
     * The getter for the entity property adhocCharacteristicValue.
     * 
     * @return String
     */
    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    /**
     * Setter for the entity property adhocCharacteristicValue.
     * 
     * @param value
     */
    public void setAdhocCharacteristicValue(final String value) {
        this.adhocCharacteristicValue = value;
    }

    /**
     * The getter for the entity property searchCharacteristicValue.
     * 
     * @return String
     */
    public String getSearchCharacteristicValue() {
        return searchCharacteristicValue;
    }

    /**
     * Setter for the entity property searchCharacteristicValue.
     * 
     * @param value
     */
    public void setSearchCharacteristicValue(final String value) {
        this.searchCharacteristicValue = value;
    }

    /**
     * The getter for the entity property characteristicValueFK3.
     * 
     * @return String
     */
    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    /**
     * Setter for the entity property characteristicValueFK3.
     * 
     * @param value
     */
    public void setCharacteristicValueFK3(final String value) {
        this.characteristicValueFK3 = value;
    }

    /**
     * The getter for the entity property characteristicValueFk4.
     * 
     * @return String
     */
    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    /**
     * Setter for the entity property characteristicValueFk4.
     * 
     * @param value
     */
    public void setCharacteristicValueFk4(final String value) {
        this.characteristicValueFk4 = value;
    }

    /**
     * Returns the version.
     * 
     * @return the version.
     */
    public long getVersion() {
        return version;
    }

    /**
     * Sets the version.
     * 
     * @param newVersion
     *            New value.
     */
    public void setVersion(final long newVersion) {
        version = newVersion;
    }

    /*
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Throws NullPointerException if the id has not been set.
        return "Entity: " + this.id.toString();
    }

}
