/*
 * Plain bean mirroring the entity's columns, with a separate composite id object and a version.
 * Unlike the DTO, its setters store values as given and its string fields start as null. Nothing
 * here checks lengths or links to the change-handling metadata.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

public class FactorValueCharacteristic_POJO {
    /**
     * Holds the parent beans and their ids; see FactorValueCharacteristic_POJO_Id.
     */
    private FactorValueCharacteristic_POJO_Id id;
    public FactorValueCharacteristic_POJO_Id getId() { return this.id;  }
    public void setId(FactorValueCharacteristic_POJO_Id newId) { this.id = newId; }

    private String adhocCharacteristicValue;
    public String getAdhocCharacteristicValue(){ return this.adhocCharacteristicValue; }
    public void setAdhocCharacteristicValue(String value) { this.adhocCharacteristicValue = value; }

    private String characteristicValueForeignKey1;
    public String getCharacteristicValueForeignKey1(){ return this.characteristicValueForeignKey1; }
    public void setCharacteristicValueForeignKey1(String value) { this.characteristicValueForeignKey1 = value; }

    private String characteristicValueFK2;
    public String getCharacteristicValueFK2(){ return this.characteristicValueFK2; }
    public void setCharacteristicValueFK2(String value) { this.characteristicValueFK2 = value; }

    private String characteristicValueFK3;
    public String getCharacteristicValueFK3(){ return this.characteristicValueFK3; }
    public void setCharacteristicValueFK3(String value) { this.characteristicValueFK3 = value; }

    private String characteristicValueFk4;
    public String getCharacteristicValueFk4(){ return this.characteristicValueFk4; }
    public void setCharacteristicValueFk4(String value) { this.characteristicValueFk4 = value; }

    private String characteristicValueFK5;
    public String getCharacteristicValueFK5(){ return this.characteristicValueFK5; }
    public void setCharacteristicValueFK5(String value) { this.characteristicValueFK5 = value; }

    private String searchCharacteristicValue;
    public String getSearchCharacteristicValue(){ return this.searchCharacteristicValue; }
    public void setSearchCharacteristicValue(String value) { this.searchCharacteristicValue = value; }

    private String characteristicValue;
    public String getCharacteristicValue(){ return this.characteristicValue; }
    public void setCharacteristicValue(String value) { this.characteristicValue = value; }

    /**
     * Public as well as exposed through a getter and setter, so it can also be set directly; it
     * defaults to 0.
     */
    public long version;
    public long getVersion(){ return this.version; }
    public void setVersion(long newVersion) { this.version = newVersion; }

    /**
     * Output is "Entity: " followed by the id's own toString.
     */
    @Override
    public String toString() { return "Entity: " + this.id.toString(); }

}
