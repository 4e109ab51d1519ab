package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

/**
 * A plain wrapper class holding the state of a {@link SettlementUnitCharacteristic}.
 */
public class SettlementUnitCharacteristic_POJO {

    /**
     * The entity identifier for this entity.
     */
    private SettlementUnitCharacteristic_POJO_Id id;

    /**
     * Characteristic Value Foreign Key 1
     */
    private String characteristicValueForeignKey1;

    /**
     * Characteristic Value Foreign Key 2
     */
    private String characteristicValueFK2;

    /**
     * Characteristic Value Foreign Key 5
     */
    private String characteristicValueFK5;

    /**
     * Characteristic Value
     */
    private String characteristicValue;

    /**
     * Adhoc Characteristic Value
     */
    private String adhocCharacteristicValue;

    /**
     * Search Characteristic Value
     */
    private String searchCharacteristicValue;

    /**
     * Characteristic value Foreign key 3
     */
    private String characteristicValueFK3;

    /**
     * characteristic Value Foreign Key 4
     */
    private String characteristicValueFk4;

    /**
     * Version
     */
    public long version;

    /**
     * Returns the POJO id of this object
     */

    public SettlementUnitCharacteristic_POJO_Id getId() {
        // The stored reference is returned as is, with nothing copied.
        return id;
    }

    /**
     * Sets the POJO id of this object.
     */
    public void setId(SettlementUnitCharacteristic_POJO_Id newId) {
        // Until an id is set, toString throws NullPointerException.
        id = newId;
    }

    /**
     * 
     * Returns the value of the "Characteristic Value Foreign Key 1" (characteristicValueForeignKey1) property.
     * @return A <code>java.lang.String</code> representing the property value. 
     */
    public String getCharacteristicValueForeignKey1() {
        // This is a plain holder. Getters return exactly what was last set, and a value never set
        // is null.
        return characteristicValueForeignKey1;
    }

    /**
     * Sets the value of the "Characteristic Value Foreign Key 1" (characteristicValueForeignKey1) field.
     * @param value The new value; must be a <code>java.lang.String</code>.
     *  
     */
    public void setCharacteristicValueForeignKey1(String value) {
        // The value is stored without any check on null, length or format.
        characteristicValueForeignKey1 = value;
    }

    /**
     * 
     * Returns the value of the "Characteristic Value Foreign Key 2" (characteristicValueFK2) property.
     * @return A <code>java.lang.String</code> representing the property value. 
     */
    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    /**
     * Sets the value of the "Characteristic Value Foreign Key 2" (characteristicValueFK2) field.
     * @param value The new value; must be a <code>java.lang.String</code>.
     *  
     */
    public void setCharacteristicValueFK2(String value) {
        // The FK2 spelling must match the entity and DTO accessor names.
        characteristicValueFK2 = value;
    }

    /**
     * 
     * Returns the value of the "Characteristic Value Foreign Key 5" (characteristicValueFK5) property.
     * @return A <code>java.lang.String</code> representing the property value. 
     */
    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    /**
     * Sets the value of the "Characteristic Value Foreign Key 5" (characteristicValueFK5) field.
     * @param value The new value; must be a <code>java.lang.String</code>.
     *  
     */
    public void setCharacteristicValueFK5(String value) {
        // The FK5 spelling must match the entity and DTO accessor names.
        characteristicValueFK5 = value;
    }

    /**
     * 
     * Returns the value of the "Characteristic Value" (characteristicValue) property.
     * @return A <code>java.lang.String</code> representing the property value. 
     */
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Sets the value of the "Characteristic Value" (characteristicValue) field.
     * @param value The new value; must be a <code>java.lang.String</code>.
     *  
     */
    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    /**
     * 
     * Returns the value of the "Adhoc Characteristic Value" (adhocCharacteristicValue) property.
     * @return A <code>java.lang.String</code> representing the property value. 
     */
    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    /**
     * Sets the value of the "Adhoc Characteristic Value" (adhocCharacteristicValue) field.
     * @param value The new value; must be a <code>java.lang.String</code>.
     *  
     */
    public void setAdhocCharacteristicValue(String value) {
        // The adhoc and search values are kept separately from characteristicValue. Setting one
        // never changes the others.
        adhocCharacteristicValue = value;
    }

    /**
     * 
     * Returns the value of the "Search Characteristic Value" (searchCharacteristicValue) property.
     * @return A <code>java.lang.String</code> representing the property value. 
     */
    public String getSearchCharacteristicValue() {
        return searchCharacteristicValue;
    }

    /**
     * Sets the value of the "Search Characteristic Value" (searchCharacteristicValue) field.
     * @param value The new value; must be a <code>java.lang.String</code>.
     *  
     */
    public void setSearchCharacteristicValue(String value) {
        searchCharacteristicValue = value;
    }

    /**
     * 
     * Returns the value of the "Characteristic value Foreign key 3" (characteristicValueFK3) property.
     * @return A <code>java.lang.String</code> representing the property value. 
     */
    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    /**
     * Sets the value of the "Characteristic value Foreign key 3" (characteristicValueFK3) field.
     * @param value The new value; must be a <code>java.lang.String</code>.
     *  
     */
    public void setCharacteristicValueFK3(String value) {
        // The FK3 spelling must match the entity and DTO accessor names.
        characteristicValueFK3 = value;
    }

    /**
     * 
     * Returns the value of the "characteristic Value Foreign Key 4" (characteristicValueFk4) property.
     * @return A <code>java.lang.String</code> representing the property value. 
     */
    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    /**
     * Sets the value of the "characteristic Value Foreign Key 4" (characteristicValueFk4) field.
     * @param value The new value; must be a <code>java.lang.String</code>.
     *  
     */
    public void setCharacteristicValueFk4(String value) {
        // The Fk4 spelling, with a lowercase k, must match the entity and DTO accessor names.
        characteristicValueFk4 = value;
    }

    /**
     * Returns the version of the POJO.
     */
    public long getVersion() {
        // The version field is also public, so it can change without going through setVersion.
        return version;
    }

    /**
     * Sets the version of the POJO.
     * @param newVersion The version that the POJO will refer to.
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // This throws NullPointerException when no id has been set.
        return "Entity: " + id.toString();
    }

}
