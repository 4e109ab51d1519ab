package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Carries one aggregation group characteristic row. It implements Versioned, so the version taken
 * in _Per.getDTO comes back through setAbstractDTOValues and is passed to touchVersion.
 */
public class AggregationGroupCharacteristic_DTO extends AbstractDataTransferObject <AggregationGroupCharacteristic> implements Versioned {

    private long                                        version;
    /**
     * Every string field starts as an empty string, not null, so a field that was never set reads
     * as "".
     */
    private String                                      characteristicValueForeignKey1 = "";
    private String                                      characteristicValueFK2         = "";
    private String                                      characteristicValueFK5         = "";
    private String                                      characteristicValue            = "";
    private String                                      adhocCharacteristicValue       = "";
    private String                                      searchCharacteristicValue      = "";
    private String                                      characteristicValueFK3         = "";
    private String                                      characteristicValueFk4         = "";

    public AggregationGroupCharacteristic_DTO() {
    }

    /**
     * This name is the same string that _Id.getEntityName and _Per.entityName return. Keep all
     * three equal.
     */
    public String entityName() {
        return "aggregationGroupCharacteristic";
    }

    /**
     * Id : the ID of the object.
     * DTO IDs should only be constructed from the values of the ID's component fields.
     */
    @Override
    public AggregationGroupCharacteristic_Id getId(){
        // The base class holds the id. This cast only narrows it to the three-part composite id.
        return (AggregationGroupCharacteristic_Id) getAbstractId();
    }
    public long getVersion() {
        return this.version;
    }
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }
    public void setCharacteristicValueForeignKey1(String value) {
        // Each FK setter and the search setter passes its own field name and a limit of 50 to
        // modifyVarCharString.
        this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
    }
    /**
     * Characteristic Value FK2 : The foreign key 2 for the characteristic's value
     */
    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }
    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
    }
    /**
     * Characteristic Value FK5 : The foreign key 5 for the characteristic's value
     */
    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }
    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
    }
    /**
     * Characteristic Value : The code used to categorize the information or object.
     */
    public String getCharacteristicValue() {
        return this.characteristicValue;
    }
    public void setCharacteristicValue(String value) {
        // This setter stores the value as given. It is the only string setter here that does not
        // go through modifyVarCharString.
        this.characteristicValue = value;
    }
    /**
     * Detailed Characteristic Value (Ad Hoc) : The detailed value of a user defined (ad hoc) characteristic.
     */
    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }
    public void setAdhocCharacteristicValue(String value) {
        // Ad hoc values get a wider limit of 254 instead of 50.
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
    }
    /**
     * Searchable Characteristic Value : <html> The characteristic value introduced for Search Enablement. This column will be populated for any value that is introduced/updated in the long or short description of a FK. </html>
     */
    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }
    public void setSearchCharacteristicValue(String value) {
        this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
    }
    /**
     * Characteristic Value FK3 : The foreign key 3 for the characteristic's value
     */
    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }
    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
    }
    /**
     * Characteristic Value FK4 : The foreign key 4 for the characteristic's value
     */
    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }
    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
    }
    @Override
    public AggregationGroupCharacteristic newEntity() {
        // The base class creates the entity, and this cast only narrows its type.
        return (AggregationGroupCharacteristic) abstractNewEntity();
    }
}
