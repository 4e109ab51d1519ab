package com.norritec.d1.domain.admin.communicationType.entities;

/**
 * Plain Old Java Object definition for an instance of a Communication type characteristic.
 */
public class CommunicationTypeCharacteristic_POJO {
    /** This represents the fields that make up the key for this entity. */
    private CommunicationTypeCharacteristic_POJO_Id id;
    /** Specific value of the characteristic. */
    private String characteristicValue;
    /** Characteristic Value if ad hoc value is used. */
    private String adhocCharacteristicValue;
    /** Foreign key 1 value of the characteristic. */
    private String characteristicValueForeignKey1;
    /** Foreign key 2 value of the characteristic. */
    private String characteristicValueFK2;
    /** Foreign key 3 value of the characteristic. */
    private String characteristicValueFK3;
    /** Foreign key 4 value of the characteristic. */
    private String characteristicValueFk4;
    /** Foreign key 5 value of the characteristic. */
    private String characteristicValueFK5;
    /** Searchable value of the characteristic. */
    private String searchCharacteristicValue;
    /** optimistic locking field. */
    public long version;

    /**
     * This represents the fields that make up the key for this entity.
     * 
     * @return id
     */
    public CommunicationTypeCharacteristic_POJO_Id getId() {
        // This is null until setId is called, and toString depends on it.
        return this.id;
    }

    /**
     * This represents the fields that make up the key for this entity.
     * 
     * @param newId
     */
    public void setId(CommunicationTypeCharacteristic_POJO_Id newId) {
        // The given id object is stored as is, not copied.
        this.id = newId;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @return characteristicValue
     */
    public String getCharacteristicValue() {
        return this.characteristicValue;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @param value
     */
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    /**
     * Characteristic Value if ad hoc value is used.
     * 
     * @return adhocCharacteristicValue
     */
    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }

    /**
     * Characteristic Value if ad hoc value is used.
     * 
     * @param value
     */
    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @return characteristicValueForeignKey1
     */
    public String getCharacteristicValueForeignKey1() {
        // This holds the foreign key 1 part of the characteristic value, not the plain value kept
        // in characteristicValue.
        return this.characteristicValueForeignKey1;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @param value
     */
    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @return characteristicValueFK2
     */
    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @param value
     */
    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @return characteristicValueFK3
     */
    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @param value
     */
    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @return characteristicValueFk4
     */
    public String getCharacteristicValueFk4() {
        // Keep the mixed casing of ForeignKey1, FK2, FK3, Fk4 and FK5 as it is. The _Per class and
        // the DTO use the same accessor names, and they must line up.
        return this.characteristicValueFk4;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @param value
     */
    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @return characteristicValueFK5
     */
    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }

    /**
     * Specific value of the characteristic.
     * 
     * @param value
     */
    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }

    /**
     * Searchable value of the characteristic.
     * 
     * @return searchCharacteristicValue
     */
    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }

    /**
     * Searchable value of the characteristic.
     * 
     * @param value
     */
    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = value;
    }

    /**
     * @return version
     */
    public long getVersion() {
        // This is the optimistic locking counter. Because the field is public, it can also change
        // without going through setVersion.
        return this.version;
    }

    /**
     * @param newVersion
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * @return id.toString()
     */
    @Override
    public String toString() {
        // This throws NullPointerException if no id has been set.
        return "Entity: " + this.id.toString();
    }
}
