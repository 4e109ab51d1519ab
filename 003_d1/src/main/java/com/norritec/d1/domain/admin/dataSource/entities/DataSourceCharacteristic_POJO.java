package com.norritec.d1.domain.admin.dataSource.entities;

/**
 * Plain holder for the persisted values of a data source characteristic. None of its setters
 * checks, trims or limits its input, unlike DataSourceCharacteristic_DTO, and every field starts
 * as null rather than "".
 */
public class DataSourceCharacteristic_POJO {

    /** Primary key POJO of the persistent entity */
    private DataSourceCharacteristic_POJO_Id id;

    /** The value of the Characteristic Value Foreign Key 1 field for the entity. */
    private String characteristicValueForeignKey1;

    /** The value of the Characteristic Value FK2 field for the entity. */
    private String characteristicValueFK2;

    /** The value of the Characteristic Value FK5 field for the entity. */
    private String characteristicValueFK5;

    /** The value of the Characteristic Value field for the entity. */
    private String characteristicValue;

    /** The value of the Adhoc Characteristic Value field for the entity. */
    private String adhocCharacteristicValue;

    /** The value of the Search Characteristic Value field for the entity. */
    private String searchCharacteristicValue;

    /** The value of the Characteristic Value FK3 field for the entity. */
    private String characteristicValueFK3;

    /** The value of the Characteristic Value Fk4 field for the entity. */
    private String characteristicValueFk4;

    /** The version of the entity. */
    public long version;


    /** Returns the ID of the entity. */
    public DataSourceCharacteristic_POJO_Id getId() {
        // Returns null until setId has been called.
        return id;
    }

    /** sets the ID of this entity to the given one */
    public void setId(DataSourceCharacteristic_POJO_Id newId) {
        id = newId;
    }

    /** Returns the value of the Characteristic Value Foreign Key 1 field for the entity. */
    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    /** Modifies the value of the Characteristic Value Foreign Key 1 field of this entity. */
    public void setCharacteristicValueForeignKey1(String value) {
        // Stored as given. The 50- and 254-character limits of the DTO do not apply to any value
        // in this class.
        this.characteristicValueForeignKey1 = value;
    }


    /** Returns the value of the Characteristic Value FK2 field for the entity. */
    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    /** Modifies the value of the Characteristic Value FK2 field of this entity. */
    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }


    /** Returns the value of the Characteristic Value FK5 field for the entity. */
    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    /** Modifies the value of the Characteristic Value FK5 field of this entity. */
    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }


    /** Returns the value of the Characteristic Value field for the entity. */
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /** Modifies the value of the Characteristic Value field of this entity. */
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }


    /** Returns the value of the Adhoc Characteristic Value field for the entity. */
    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    /** Modifies the value of the Adhoc Characteristic Value field of this entity. */
    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }


    /** Returns the value of the Search Characteristic Value field for the entity. */
    public String getSearchCharacteristicValue() {
        return searchCharacteristicValue;
    }

    /** Modifies the value of the Search Characteristic Value field of this entity. */
    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = value;
    }


    /** Returns the value of the Characteristic Value FK3 field for the entity. */
    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    /** Modifies the value of the Characteristic Value FK3 field of this entity. */
    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }


    /** Returns the value of the Characteristic Value Fk4 field for the entity. */
    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    /** Modifies the value of the Characteristic Value Fk4 field of this entity. */
    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }


    /** the version id of the entity */
    public long getVersion() {
          // The version field is public as well, so it can change without going through
          // setVersion.
          return version;
    }

    /** sets the version id of this entity to the given one */
    public void setVersion(long newVersion) {
          this.version = newVersion;
    }

    @Override
    public String toString() {
        // Requires the id to be set. With a null id, this throws NullPointerException instead of
        // returning a string.
        return "Entity: " + id.toString();
    }
}
