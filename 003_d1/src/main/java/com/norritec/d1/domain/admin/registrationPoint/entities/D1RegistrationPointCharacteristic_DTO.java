package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * @entityType DataTransferObject
 * @entityTypeDetail This class represents a D1RegistrationPointCharacteristic_DTO Data Transfer Object.
 */
@SuppressWarnings("unused")
public class D1RegistrationPointCharacteristic_DTO extends AbstractDataTransferObject<D1RegistrationPointCharacteristic> 
    implements Versioned
{

    /**
     * The string fields start empty rather than null, and the version starts at zero until it is
     * set.
     */
    private long version;
    private String characteristicValueForeignKey1 = "";
    private String characteristicValueFK2 = "";
    private String characteristicValueFK5 = "";
    private String characteristicValue = "";
    private String adhocCharacteristicValue = "";
    private String searchCharacteristicValue = "";
    private String characteristicValueFK3 = "";
    private String characteristicValueFk4 = "";

    /**
     * This method returns the name of the entity type for this entity. 
     */
    public String entityName() {
        return "d1RegistrationPointCharacteristic";
    }

    /**
     * This method returns the InternalIdClass for this entity.
     */
    public D1RegistrationPointCharacteristic_Id getId() {
        return (D1RegistrationPointCharacteristic_Id)this.getAbstractId(); 
    }

    /**
     * This method is for getting/setting the value of the <i>version</i> field for entity D1-RegistrationPointCharacteristic.
     */
    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * This method is for getting/setting the value of the <i>characteristicValueForeignKey1</i> field for entity D1-RegistrationPointCharacteristic.
     */
    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        // The value is passed through modifyVarCharString with a limit of 50, the same length the
        // metadata gives for CHAR_VAL_FK1.
        this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value , 50);
    }

    /**
     * This method is for getting/setting the value of the <i>characteristicValueFK2</i> field for entity D1-RegistrationPointCharacteristic.
     */
    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value , 50);
    }

    /**
     * This method is for getting/setting the value of the <i>characteristicValueFK5</i> field for entity D1-RegistrationPointCharacteristic.
     */
    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value , 50);
    }

    /**
     * This method is for getting/setting the value of the <i>characteristicValue</i> field for entity D1-RegistrationPointCharacteristic.
     */
    public String getCharacteristicValue() {
        return this.characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    /**
     * This method is for getting/setting the value of the <i>adhocCharacteristicValue</i> field for entity D1-RegistrationPointCharacteristic.
     */
    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        // The 254 limit matches ADHOC_CHAR_VAL in the metadata, while the other varchar setters
        // here use 50.
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value , 254);
    }

    /**
     * This method is for getting/setting the value of the <i>searchCharacteristicValue</i> field for entity D1-RegistrationPointCharacteristic.
     */
    public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
    }

    public void setSearchCharacteristicValue(String value) {
        // The 50 limit matches SRCH_CHAR_VAL in the metadata.
        this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value , 50);
    }

    /**
     * This method is for getting/setting the value of the <i>characteristicValueFK3</i> field for entity D1-RegistrationPointCharacteristic.
     */
    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value , 50);
    }

    /**
     * This method is for getting/setting the value of the <i>characteristicValueFk4</i> field for entity D1-RegistrationPointCharacteristic.
     */
    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value , 50);
    }

    /**
     * This method exists to implement an abstract method on the superclass AbstractDataTransferObject.  It creates
     * a single instance of the appropriate entity.
     */
    public D1RegistrationPointCharacteristic newEntity() {
        return (D1RegistrationPointCharacteristic)this.abstractNewEntity();
    }
}
