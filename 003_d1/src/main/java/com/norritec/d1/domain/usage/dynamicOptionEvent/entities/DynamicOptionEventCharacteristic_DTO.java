/*
 * Carries the field values of one dynamic option event characteristic apart from the entity, such
 * as the data that the change handler's prepareToAdd receives and gives a new id. String fields
 * start as empty strings rather than null. The ad hoc, foreign-key and search setters pass their
 * values through modifyVarCharString with the limits declared for those columns in the entity
 * metadata: 254 and 50. The key is held by the base class and read back through getId, and
 * newEntity builds an entity from the data through the base class.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DynamicOptionEventCharacteristic_DTO extends AbstractDataTransferObject<DynamicOptionEventCharacteristic>
        implements Versioned {
  
    /**
     * Starts at 0 until set; it supplies the Versioned contract this class implements.
     */
    private long version;

    /**
     * Like the other string fields, it starts as an empty string, so an unset field reads as an
     * empty value rather than null.
     */
    private String characteristicValue = "";

    private String adhocCharacteristicValue = "";

    private String characteristicValueForeignKey1 = "";

    private String characteristicValueFK2 = "";

    private String characteristicValueFK3 = "";

    private String characteristicValueFk4 = "";

    private String characteristicValueFK5 = "";

    private String searchCharacteristicValue = "";

    public String entityName() {
        return "dynamicOptionEventCharacteristic";
    }

    public DynamicOptionEventCharacteristic_Id getId() {
        // Casts the key held by the base class; after prepareToAdd this is the id carrying the
        // assigned sequence.
        return (DynamicOptionEventCharacteristic_Id) getAbstractId();
    }

  /**
   * Returns version
   * @return the version attribute
   */
  public long getVersion() {
    return version;
  }

  /**
   * Sets the version
   * @param newVersion - the version
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Stores the value as given, without the modifyVarCharString step the other string setters
     * use.
     */
    public void setCharacteristicValue(String argValue) {
        this.characteristicValue = argValue;
    }

    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String argValue) {
        // modifyVarCharString receives the property name and the limit 254, which matches
        // ADHOC_CHAR_VAL in the entity metadata.
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", argValue, 254);
    }

    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String argValue) {
        // Same call with limit 50, matching CHAR_VAL_FK1; the FK2 to FK5 setters below follow the
        // same pattern.
        this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", argValue, 50);
    }

    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String argValue) {
        this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", argValue, 50);
    }

    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String argValue) {
        this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", argValue, 50);
    }

    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String argValue) {
        this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", argValue, 50);
    }

    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String argValue) {
        this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", argValue, 50);
    }

    public String getSearchCharacteristicValue() {
        return searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String argValue) {
        // Limited to 50, the length declared for SRCH_CHAR_VAL.
        this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", argValue, 50);
    }

    public DynamicOptionEventCharacteristic newEntity() {
        // Builds the entity through the base class and casts it to this entity type.
        return (DynamicOptionEventCharacteristic) abstractNewEntity();
    }
}
